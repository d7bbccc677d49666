/*
 * Holds a uCoins amount that Gson can fill from JSON and that crosses Android component boundaries
 * as a Parcelable, written and read back as a single int.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommunityCost(
    @SerializedName("uCoins")
    var uCoins: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read fields in this same order; here there is only one int.
        parcel.writeInt(this.uCoins)
    }

    companion object CREATOR : Parcelable.Creator<CommunityCost> {
        override fun createFromParcel(parcel: Parcel): CommunityCost {
            val uCoins = parcel.readInt()
            return CommunityCost(uCoins)
        }

        override fun newArray(size: Int): Array<CommunityCost?> {
            return arrayOfNulls(size)
        }
    }
}
