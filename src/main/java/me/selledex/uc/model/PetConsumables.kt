/*
 * Immutable drink and food counts, read from JSON under their Gson names and passed as a
 * Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PetConsumables(
    @SerializedName("drink") val drink: Int,
    @SerializedName("food") val food: Int
): Parcelable {
    /**
     * Rebuilds the pair by reading drink and then food, the order in which writeToParcel writes
     * them. Swapping either side silently exchanges the two values.
     */
    companion object CREATOR : Parcelable.Creator<PetConsumables> {
        override fun createFromParcel(parcel: Parcel): PetConsumables {
            return PetConsumables(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PetConsumables?> {
            return arrayOfNulls(size)
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drink)
        dest.writeInt(food)
    }

}
