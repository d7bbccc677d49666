/*
 * Gift record that Realm stores, Gson fills from JSON, and Android passes through a Parcel.
 * chatRoomId is the Realm primary key. The class is open and every field has a default, which
 * Realm model classes need.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ChatToEarnChatRoomGiftGift(
    @PrimaryKey
    var chatRoomId: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("rStar")
    var rStar: Long = -1,

    @SerializedName("createdAt")
    var createdAt: Long = 0
) : RealmModel, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read back in exactly the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatRoomId)
        dest.writeString(id)
        dest.writeLong(rStar)
        dest.writeLong(createdAt)
    }

    class Creator : Parcelable.Creator<ChatToEarnChatRoomGiftGift> {
        override fun createFromParcel(parcel: Parcel): ChatToEarnChatRoomGiftGift {
            return ChatToEarnChatRoomGiftGift(
                chatRoomId = parcel.readString(),
                id = parcel.readString(),
                rStar = parcel.readLong(),
                createdAt = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ChatToEarnChatRoomGiftGift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatToEarnChatRoomGiftGift> = Creator()
    }
}
