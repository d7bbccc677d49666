/*
 * Wraps one ChatRoom so it can be parsed from the "chatRoom" JSON key and passed through a Parcel
 * as a nested Parcelable.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnlockPrivateKeyChatRoom(@SerializedName("chatRoom")
                                    val chatRoom: ChatRoom) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(chatRoom, flags)
    }

    companion object CREATOR : Parcelable.Creator<UnlockPrivateKeyChatRoom> {
        /**
         * The non-null assertion throws if the Parcel holds a null ChatRoom, since the constructor
         * does not accept null.
         */
        override fun createFromParcel(parcel: Parcel): UnlockPrivateKeyChatRoom = UnlockPrivateKeyChatRoom(parcel.readParcelable<ChatRoom>(UnlockPrivateKeyChatRoom::class.java.classLoader)!!)
        override fun newArray(size: Int): Array<UnlockPrivateKeyChatRoom?> = arrayOfNulls(size)
    }
}
