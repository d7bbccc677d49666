/*
 * Holds one gift entry with a required id, optional text and image fields and a creation time,
 * parcelled as four strings followed by a long in field order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTGiftPayload(
    @SerializedName("id") val id: String,
    @SerializedName("title") var title: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("createdAt") var createdAt: Long = 0L,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(imageUrl)
        dest.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the displayed content: id and createdAt are ignored, so two payloads with ids
     * "a" and "b" but equal title, desc and imageUrl count as the same. A null field matches only
     * another null.
     */
    fun isSame(payload: NFTGiftPayload): Boolean {
        return this.title == payload.title && this.desc == payload.desc && this.imageUrl == payload.imageUrl
    }

    companion object CREATOR : Parcelable.Creator<NFTGiftPayload> {
        /**
         * The !! on id throws NullPointerException if the parcel holds a null string at that spot,
         * keeping id non-null.
         */
        override fun createFromParcel(parcel: Parcel): NFTGiftPayload {
            return NFTGiftPayload(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NFTGiftPayload?> {
            return arrayOfNulls(size)
        }
    }
}
