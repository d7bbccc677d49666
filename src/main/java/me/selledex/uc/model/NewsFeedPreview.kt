/*
 * Holds preview data for a news feed entry: four optional strings with Gson names that are passed
 * through Parcels. writeToParcel and createFromParcel handle the fields in one fixed order: text,
 * imageUrl, topics, attachmentId. All the fields are nullable, and writeString and readString
 * carry nulls through.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsFeedPreview(
    @SerializedName("text") var text: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("topics") var topics: String? = null,
    @SerializedName("attachmentId") var attachmentId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(imageUrl)
        dest.writeString(topics)
        dest.writeString(attachmentId)
    }

    class Creator : Parcelable.Creator<NewsFeedPreview> {

        override fun createFromParcel(source: Parcel): NewsFeedPreview {
            // The arguments are positional, so the read order must match writeToParcel. Swapping
            // two writes would silently swap the fields.
            return NewsFeedPreview(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<NewsFeedPreview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsFeedPreview> = Creator()
    }
}
