/*
 * Holds drink, food and time values from JSON and passes them as a Parcelable. Drink and food can
 * be changed after creation, but time cannot.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PetNextLevel(
    @SerializedName("drink") var drink: Int,
    @SerializedName("food") var food: Int,
    @SerializedName("time") val time: Int
): Parcelable {
    /**
     * Reads drink, food and time in writeToParcel's order. Since all three are Ints, a mismatch
     * would not fail but would mix the values up.
     */
    companion object CREATOR : Parcelable.Creator<PetNextLevel> {
        override fun createFromParcel(parcel: Parcel): PetNextLevel {
            return PetNextLevel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PetNextLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drink)
        dest.writeInt(food)
        dest.writeInt(time)
    }

}
