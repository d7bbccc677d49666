/*
 * Holds a cost and a resetAt value that Gson reads from JSON, and passes them between Android
 * components through a hand-written Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SwipeUpperLimitData(
    @SerializedName("cost")
    val cost: Int,
    @SerializedName("resetAt")
    val resetAt: Long
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cost)
        parcel.writeLong(resetAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwipeUpperLimitData> {
        override fun createFromParcel(parcel: Parcel): SwipeUpperLimitData {
            // Reads the int and then the long, in the same order that writeToParcel writes them.
            // Swapping either side would misread the data.
            return SwipeUpperLimitData(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<SwipeUpperLimitData?> {
            return arrayOfNulls(size)
        }
    }
}
