/*
 * Holds a chat room's id and its chat-to-earn progress, filled by Gson from the "id" and
 * "chatToEarnProgress" keys and passed between Android components as a Parcelable. writeToParcel
 * and CREATOR must agree on the same field order: the id string first, then the double.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTPetsGiftSocketChatRoom(@SerializedName(value = "id") val id: String,
                                     @SerializedName(value = "chatToEarnProgress") val chatToEarnProgress: Double) :
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeDouble(chatToEarnProgress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NFTPetsGiftSocketChatRoom> =
            object : Parcelable.Creator<NFTPetsGiftSocketChatRoom> {
                // This reads the fields back in write order. The !! throws if the parcel holds a
                // null id, because id is non-null.
                override fun createFromParcel(parcel: Parcel): NFTPetsGiftSocketChatRoom? {
                    return NFTPetsGiftSocketChatRoom(parcel.readString()!!, parcel.readDouble())
                }

                override fun newArray(size: Int): Array<NFTPetsGiftSocketChatRoom?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
