/*
 * Holds the consumable purchase items and their currency codes, which Gson fills from JSON under
 * the serialized names and which travel between Android components as a Parcelable. writeToParcel
 * writes both currency strings, then an item count, then each item. The Parcel constructor reads
 * them back in that exact order, so the two must change together.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IapConsumables(
    @SerializedName("origin_currency")
    var originCurrency: String,

    var storeCurrency : String?,

    @SerializedName("list")
    val list: List<IapConsumable>
):Parcelable {
    /**
     * originCurrency is non-null, so the !! makes a null string read here throw instead of
     * building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString() ,
        // Count followed by each item, matching writeToParcel
        parcel.readInt().let { size ->
            ArrayList<IapConsumable>(size).apply {
                repeat(size) { add(IapConsumable.CREATOR.createFromParcel(parcel)) }
            }
        }
        ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originCurrency)
        parcel.writeString(storeCurrency)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IapConsumables> {
            override fun createFromParcel(parcel: Parcel): IapConsumables {
                return IapConsumables(parcel)
            }

            override fun newArray(size: Int): Array<IapConsumables?> {
                return arrayOfNulls(size)
            }
        }
    }
}
