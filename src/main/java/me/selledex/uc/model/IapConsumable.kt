/*
 * Describes a consumable in-app purchase item for the mission board IAP list, with an id, an
 * amount, an original price and an optional map of prices. Gson maps the JSON keys onto these
 * fields. The item always reports itself as consumable and never as a subscription. It is
 * Parcelable through a hand-written layout that createFromParcel must mirror.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.selledex.uc.module.missionBoard.MissionBoardIAPRecyclerViewAdapter

data class IapConsumable(
    @SerializedName("id")
    override val id: String,
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("original_price_new")
    val originalPriceList: Map<String, String>?,
    override var storePrice: String?,
    var originalPriceNew: String?,
) : Parcelable, MissionBoardIAPRecyclerViewAdapter.Item {
    override val isConsumable: Boolean
        get() = true

    override val isSub: Boolean
        get() = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(amount)
        parcel.writeString(originalPrice)
        // The map gets a 1 or 0 presence flag, then its size, then key and value pairs, so a null
        // map and an empty map stay distinct.
        if (originalPriceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originalPriceList.size)
            originalPriceList.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(storePrice)
        parcel.writeString(originalPriceNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IapConsumable> {
        override fun createFromParcel(parcel: Parcel): IapConsumable {
            // Reads fields in exact write order; the first three strings must be non-null, and !!
            // throws if the parcel holds null there.
            return IapConsumable(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written and is
                    // presized from the stored count.
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) {
                        // Key is read before value, matching the write loop.
                        map[parcel.readString()] = parcel.readString()
                    }
                    // Entries are read as written; nulls are passed through unchanged
                    @Suppress("UNCHECKED_CAST")
                    map as Map<String, String>
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IapConsumable?> {
            return arrayOfNulls(size)
        }
    }

}
