/*
 * Holds a nullable list of pets together with the consumables, and parcels both inline by calling
 * each element's own writeToParcel in a fixed order. CREATOR reads them back in the same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTPets(
    @SerializedName("pets")
    val pets: List<NFTPet>?,

    @SerializedName("consumables")
    val consumables: PetConsumables
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The list is preceded by a 0/1 presence flag and its size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val pets = this.pets
        if (pets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two pets the parcel holds 1, 2, then each pet's fields. An empty list writes 1,
            // 0 and reads back as an empty list, not as null.
            parcel.writeInt(pets.size)
            for (pet in pets) {
                pet.writeToParcel(parcel, flags)
            }
        }
        // Consumables always come after the list and have no flag, since the property is non-null.
        consumables.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<NFTPets> {
        override fun createFromParcel(parcel: Parcel): NFTPets {
            val pets: MutableList<NFTPet>?
            if (parcel.readInt() == 0) {
                pets = null
            } else {
                val size = parcel.readInt()
                pets = ArrayList(size)
                for (i in 0 until size) {
                    pets.add(NFTPet.CREATOR.createFromParcel(parcel))
                }
            }

            // Read only after the whole pet list, matching the write order.
            val consumables = PetConsumables.CREATOR.createFromParcel(parcel)
            return NFTPets(pets, consumables)
        }

        override fun newArray(size: Int): Array<NFTPets?> {
            return arrayOfNulls(size)
        }
    }
}
