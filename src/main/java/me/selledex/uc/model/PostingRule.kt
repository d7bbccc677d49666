/*
 * Describes a posting rule by image URL, title and description, read from JSON through Gson and
 * passed between Android components as a Parcelable. All three fields are mutable and nullable,
 * and writeString and readString carry null values through unchanged, so no presence flags are
 * needed.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostingRule(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PostingRule> {
        /**
         * Reads the three strings in the order writeToParcel wrote them: imageUrl, then title,
         * then description.
         */
        override fun createFromParcel(parcel: Parcel): PostingRule {
            return PostingRule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostingRule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostingRule> = Creator()
    }
}
