/*
 * Carries a chat room id and its prompt text, read from JSON and parcelled as two strings in a
 * fixed order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.selledex.uc.libs.extension.isNotNullOrEmpty

data class Prompt(
    @SerializedName("chatRoomId") var chatRoomId: String? = null,
    @SerializedName("text")       var text: String? = null
) : Parcelable {

    /**
     * Visibility depends only on text, through the isNotNullOrEmpty extension. chatRoomId plays no
     * part in it.
     */
    fun isVisible(): Boolean = text.isNotNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatRoomId)
        dest.writeString(text)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Prompt> = object : Parcelable.Creator<Prompt> {
            // Reads chatRoomId first and then text, matching the order used in writeToParcel.
            override fun createFromParcel(source: Parcel): Prompt = Prompt(
                chatRoomId = source.readString(),
                text       = source.readString()
            )
            override fun newArray(size: Int): Array<Prompt?> = arrayOfNulls(size)
        }
    }
}
