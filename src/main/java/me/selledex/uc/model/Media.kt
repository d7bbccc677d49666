/*
 * Describes one media attachment: its URLs, its size in pixels, its kind, its MIME type and its
 * paid-unlock state. The class can be stored in Realm, mapped from JSON by Gson and passed between
 * Android components as a Parcelable. The nested constant holders supply the string values for
 * attachmentType and mimeType. Parcel writes and reads follow the same field order, and the
 * nullable unlock flag carries a presence marker so that null survives the round trip.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Media(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("width")
    var width: Int = 0,

    @SerializedName("height")
    var height: Int = 0,

    @SerializedName("attachmentType")
    var attachmentType: String = AttachmentType.NEWS_FEEDS,

    @SerializedName("mimeType")
    var mimeType: String? = null,

    @SerializedName("isPaidUnlocked")
    var isPaidUnlocked: Boolean? = false

) : RealmModel, Parcelable {

    /**
     * These are the known values for attachmentType. NEWS_FEEDS is the default when none is given.
     */
    class AttachmentType {
        companion object {
            const val VIDEO = "video"
            const val NEWS_FEEDS = "newsFeeds"
        }
    }

    class MimeType {
        companion object {
            const val IMAGE_JPEG = "image/jpeg"
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(thumbnail)
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(attachmentType)
        dest.writeString(mimeType)
        // This writes two ints for three states. Null becomes 0, true becomes 1, 1, and false
        // becomes 1, 0.
        if (isPaidUnlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaidUnlocked == true) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(p: Parcel) = Media().apply {
            id = p.readString()
            thumbnail = p.readString()
            url = p.readString()
            width = p.readInt()
            height = p.readInt()
            // The property is non-nullable, so writeToParcel always writes a real string here, and
            // !! holds for parcels written by this class.
            attachmentType = p.readString()!!
            mimeType = p.readString()
            // The second int is read only when the presence flag is nonzero.
            isPaidUnlocked = if (p.readInt() == 0) null else p.readInt() != 0
        }
        override fun newArray(size: Int) = arrayOfNulls<Media>(size)
    }
}
