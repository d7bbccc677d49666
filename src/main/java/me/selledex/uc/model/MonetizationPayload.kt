/*
 * Carries earnings and withdrawal figures mapped by Gson and lets them travel in an Android
 * Parcel. writeToParcel writes five doubles and then the flag, and createFromParcel reads them
 * back by position in that same order. Reordering either side, or the constructor parameters,
 * would silently swap amounts.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonetizationPayload(
        @SerializedName("lifetimeEarnings") val lifetimeEarnings: Double,
        @SerializedName("inReview") val inReview: Double,
        @SerializedName("availableToWithdraw") var availableToWithdraw: Double,
        @SerializedName("withdrawAmount") var withdrawAmount: Double,
        @SerializedName("refundAmount") var refundAmount: Double,
        @SerializedName("enableWithdraw") var enableWithdraw: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MonetizationPayload> {
        override fun createFromParcel(parcel: Parcel): MonetizationPayload {
            return MonetizationPayload(
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MonetizationPayload?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lifetimeEarnings)
        dest.writeDouble(inReview)
        dest.writeDouble(availableToWithdraw)
        dest.writeDouble(withdrawAmount)
        dest.writeDouble(refundAmount)
        dest.writeInt(if (enableWithdraw) 1 else 0)
    }

}
