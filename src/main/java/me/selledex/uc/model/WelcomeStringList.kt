/*
 * Holds the welcome titles read from the JSON key "welcomeList" and parcels them as a count
 * followed by each title's string.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WelcomeStringList(
    @SerializedName("welcomeList")
    val list: List<WelcomeString>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        // Each entry is written inline without a type marker, so reading must go through
        // WelcomeString.CREATOR in the same order.
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelcomeStringList> {
        override fun createFromParcel(parcel: Parcel): WelcomeStringList {
            val list = arrayListOf<WelcomeString>()
            // The range reads the count once, so a two-title list reads 2 and then two strings.
            for (i in 0 until parcel.readInt()) {
                list.add(WelcomeString.CREATOR.createFromParcel(parcel))
            }
            return WelcomeStringList(list)
        }

        override fun newArray(size: Int): Array<WelcomeStringList?> {
            return arrayOfNulls(size)
        }
    }
}
