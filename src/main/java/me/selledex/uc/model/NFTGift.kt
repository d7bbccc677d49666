/*
 * Pairs a page of gifts with a consumables object and parcels both inline, one after the other.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTGift(
    @SerializedName("gifts") val gifts: NFTGifts,
    @SerializedName("consumables") val consumables: PetConsumables,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested objects are written without class names or null markers, so both must be non-null
        // and createFromParcel must read them back through their own CREATORs in this same order.
        gifts.writeToParcel(dest, flags)
        consumables.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NFTGift> {
        override fun createFromParcel(parcel: Parcel): NFTGift {
            return NFTGift(
                NFTGifts.CREATOR.createFromParcel(parcel),
                PetConsumables.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NFTGift?> {
            return arrayOfNulls(size)
        }
    }
}
