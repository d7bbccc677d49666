/*
 * Wraps a chat room, a pet and an optional gift in one message. It parcels them in that fixed
 * order: the chat room and pet are written unconditionally, and the gift gets a 0/1 presence flag.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTPetsGiftSocket(
    @SerializedName("chatRoom")
    val chatRoom: NFTPetsGiftSocketChatRoom,

    @SerializedName("pet")
    val pet: NFTPet,

    @SerializedName("gift")
    val gift: NFTGiftPayload?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        chatRoom.writeToParcel(parcel, flags)
        pet.writeToParcel(parcel, flags)
        val gift = this.gift
        if (gift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gift.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NFTPetsGiftSocket> {
        override fun createFromParcel(parcel: Parcel): NFTPetsGiftSocket {
            // Kotlin evaluates the arguments left to right, so chat room, pet, flag and gift are
            // read in the same order writeToParcel wrote them.
            return NFTPetsGiftSocket(
                NFTPetsGiftSocketChatRoom.CREATOR.createFromParcel(parcel),
                NFTPet.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NFTGiftPayload.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NFTPetsGiftSocket?> {
            return arrayOfNulls(size)
        }
    }
}
