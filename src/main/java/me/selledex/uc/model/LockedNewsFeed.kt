/*
 * Holds one feed entry that Gson fills from the JSON keys in the annotations and that Android can
 * pass between components as a Parcelable. A parcel stores values by position, not by name, so
 * writeToParcel and the nested Creator must handle the seven fields in exactly the same order. The
 * companion's CREATOR field hands that Creator to the platform when it rebuilds an instance.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LockedNewsFeed(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("attachment")
        var attachment: Attachment? = null,
        @SerializedName("createdAt")
        var createAt: Long = 0,
        @SerializedName("updatedAt")
        var updateAt: Long = 0,
        @SerializedName("status")
        var status: String = "normal",
        @SerializedName("avatarUrl")
        var avatarUrl: String? = null,
        @SerializedName("isCustomAvatar")
        var isCustomAvatar: Boolean = false
) : Parcelable {
    // Width-to-height ratio of the attachment, 2:3 when there is none
    val ratio: Float
        get() = attachment?.let { it.width.toFloat() / it.height } ?: (2f / 3)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is id, attachment, two timestamps, status, avatarUrl and flag;
     * createFromParcel passes its reads to the constructor in this same order, so a new field must
     * be added in the same place in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(attachment, flags)
        dest.writeLong(createAt)
        dest.writeLong(updateAt)
        dest.writeString(status)
        dest.writeString(avatarUrl)
        // The flag goes out as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isCustomAvatar) 1 else 0)

    }

    class Creator : Parcelable.Creator<LockedNewsFeed> {
        override fun createFromParcel(parcel: Parcel): LockedNewsFeed {
            return LockedNewsFeed(
                    parcel.readString(),
                    parcel.readParcelable(LockedNewsFeed::class.java.classLoader),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LockedNewsFeed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the platform looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LockedNewsFeed> = LockedNewsFeed.Creator()

    }

}
