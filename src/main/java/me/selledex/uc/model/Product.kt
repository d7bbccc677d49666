/*
 * Describes a purchasable product that Gson reads from the annotated JSON keys and that is passed
 * between Android components as a Parcelable. Helper methods turn discount, price and currency
 * into display text, and turn purchaseType into a subscription label. writeToParcel and CREATOR
 * must handle the fields in the same order and with the same types. Any added field needs a
 * matching write and read at the same position in both.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.selledex.uc.R

data class Product(
    @SerializedName("product_id")    var id: String? = null,
    @SerializedName("name")          var name: String? = null,
    @SerializedName("description")   var description: String? = null,
    @SerializedName("iconUrl")       var iconUrl: String? = null,
    @SerializedName("discount")      var discount: Double = 0.0,
    @SerializedName("type")          var type: String? = null,
    @SerializedName("purchase_type") var purchaseType: String? = null,
    @SerializedName("promote_tag")   var promoteTag: String? = null,
    @SerializedName("price")         var price: Double = 0.0,
    @SerializedName("cost")          var cost: Double = 0.0,
    @SerializedName("currency")      var currency: String? = null,
    @SerializedName("sort")          var sort: Int = 0,
    @SerializedName("isVisible")     var isVisible: Boolean = false,
    @SerializedName("until")         var until: Long = 0,
    @SerializedName("free_dm_times") var freeDMTimes: Int = 0
) : Parcelable {

    /**
     * A discount of 0.0 is the default when the key is missing and means no discount. Negative
     * values also count as none.
     */
    fun isDiscount(): Boolean = discount > 0

    fun getDiscountText(context: Context): String {
        // discount is treated as a fraction, so 0.25 becomes 25. toInt truncates, so 0.159 gives
        // 15 rather than 16.
        val number = (discount * 100).toInt()
        // The resource string is used as a format pattern, with this integer as its argument.
        return String.format(context.getString(R.string.purchase_page_text_discount_number), number)
    }

    /**
     * Joins currency and price with a space, e.g. "USD 4.99". price uses Double's own text form,
     * so 5.0 shows as "5.0".
     */
    fun getPriceText(): String = "$currency $price"

    /**
     * Only the strings "1", "6" and "12" produce a month label. Any other value, including null,
     * returns an "error, " text that holds the raw value instead of throwing.
     */
    fun getSubscriptionEventType(): String = when (purchaseType) {
        "1"  -> "1 month"
        "6"  -> "6 months"
        "12" -> "12 months"
        else -> "error, $purchaseType"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(iconUrl)
        dest.writeDouble(discount)
        dest.writeString(type)
        dest.writeString(purchaseType)
        dest.writeString(promoteTag)
        dest.writeDouble(price)
        dest.writeDouble(cost)
        dest.writeString(currency)
        dest.writeInt(sort)
        // The boolean is written as 1 or 0, and CREATOR reads any non-zero int back as true.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeLong(until)
        dest.writeInt(freeDMTimes)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Reads the values in exactly the order writeToParcel wrote them. A single mismatch
            // would shift every later value into the wrong field or type.
            override fun createFromParcel(source: Parcel): Product = Product(
                id           = source.readString(),
                name         = source.readString(),
                description  = source.readString(),
                iconUrl      = source.readString(),
                discount     = source.readDouble(),
                type         = source.readString(),
                purchaseType = source.readString(),
                promoteTag   = source.readString(),
                price        = source.readDouble(),
                cost         = source.readDouble(),
                currency     = source.readString(),
                sort         = source.readInt(),
                isVisible    = source.readInt() != 0,
                until        = source.readLong(),
                freeDMTimes  = source.readInt()
            )

            // Returns an array of the requested size filled with nulls, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
