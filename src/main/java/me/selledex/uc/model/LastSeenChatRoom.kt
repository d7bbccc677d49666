/*
 * Keeps a progress value and a gift count for each chat room in Realm, keyed by chat room id, and
 * carries them through Parcels. Each nullable number is written as a 0/1 flag, followed by the
 * value only when it is present.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class LastSeenChatRoom(
        @PrimaryKey var chatRoomId: String? = null,
        var progress: Double? = null,
        var gift: Long? = null): RealmModel, Parcelable{


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastSeenChatRoom> = object : Parcelable.Creator<LastSeenChatRoom> {
            override fun createFromParcel(source: Parcel): LastSeenChatRoom = LastSeenChatRoom(source)
            override fun newArray(size: Int): Array<LastSeenChatRoom?> = arrayOfNulls(size)
        }
    }

    /**
     * Each readInt is a presence flag; a parcel holding flag 1 then 0.5 gives progress 0.5, while
     * flag 0 leaves it null and reads no double.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(chatRoomId)
        if (progress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(progress!!)
        }
        if (gift == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(gift!!)
        }
    }
}
