/*
 * Wraps one welcome title, read from the JSON key "title", and passes it between Android
 * components as a Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WelcomeString(
    @SerializedName("title") val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always writes a non-null string, which the !! in createFromParcel relies on.
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelcomeString> {
        override fun createFromParcel(parcel: Parcel): WelcomeString {
            return WelcomeString(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WelcomeString?> {
            return arrayOfNulls(size)
        }
    }
}
