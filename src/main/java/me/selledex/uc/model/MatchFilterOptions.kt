/*
 * Holds a user's coin balance and a list of gender options for match filtering, and passes them
 * between Android components as a Parcelable. The list is written as a count followed by each
 * element in order. The Creator reads back the balance, then the count, then that many elements.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchFilterOptions(
        @SerializedName("userUCoins")
        var userUCoins: Int = 0,
        @SerializedName("gender")
        var genderOptions: List<GenderOptions> = emptyList(),
        @SerializedName("community")
        var community: GenderOptions? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userUCoins)
        // With no count written first, the reader could not tell where the list ends. An empty
        // list writes 0 and reads back as an empty list.
        dest.writeInt(genderOptions.size)
        genderOptions.forEach {
            it.writeToParcel(dest, flags)
        }
        // The community option follows the list, as a flag then the option when present.
        dest.writeInt(if (community != null) 1 else 0)
        community?.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MatchFilterOptions> {
        override fun createFromParcel(parcel: Parcel): MatchFilterOptions {
            // The arguments are evaluated from left to right, so the balance is read before the
            // count that bounds the map. The map calls GenderOptions' creator once for each
            // element, in the order they were written.
            return MatchFilterOptions(
                    parcel.readInt(), (0 until parcel.readInt()).map {
                GenderOptions.CREATOR.createFromParcel(parcel)
            }, if (parcel.readInt() == 1) GenderOptions.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MatchFilterOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchFilterOptions> = MatchFilterOptions.Creator()

    }
}
