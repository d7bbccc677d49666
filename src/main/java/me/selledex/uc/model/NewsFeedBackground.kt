/*
 * Describes a news feed background as an optional attachment id, an optional image URL and a list
 * of color strings that Gson fills from the "color" key. The companion object itself serves as the
 * Parcelable CREATOR.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsFeedBackground(@SerializedName(value = "attachmentId") var attachmentId: String? = null,
                              @SerializedName(value = "imageUrl") var imageUrl: String? = null,
                              @SerializedName(value = "color") var colors: List<String> = ArrayList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentId)
        parcel.writeString(imageUrl)
        parcel.writeStringList(colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsFeedBackground> {
        override fun createFromParcel(parcel: Parcel): NewsFeedBackground {
            // Fields are read in write order. createStringArrayList returns null only for a list
            // written as null, and colors is non-null, so the !! holds for parcels written by this
            // class.
            return NewsFeedBackground(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<NewsFeedBackground?> {
            return arrayOfNulls(size)
        }
    }
}
