/*
 * Carries a purchase, made of a product id and its purchase token, parsed from JSON under the Gson
 * names and passed between Android components as a Parcelable. The nested OrderStatus and Platform
 * constants sit alongside it but are not fields of Order itself.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("purchaseToken") var purchaseToken: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    class OrderStatus {
        companion object {
            const val WAIT = 0
            const val PAID = 1
            const val REFUND = 2
            const val ERROR = 3
        }
    }

    class Platform {
        companion object {
            const val ANDROID = "android"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write the same fields, in the same order, that createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(purchaseToken)
    }

}
