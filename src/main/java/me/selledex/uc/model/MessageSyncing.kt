/*
 * Stores a chat room's sync flags as a Realm model and makes them Parcelable by writing and
 * reading fields in one fixed order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class MessageSyncing(
  var chatRoomId: String? = null,
  var hasUpdate: Boolean = false,
  var lastSyncTimeStamp: Long = -1,
) : RealmModel, Parcelable {
  companion object CREATOR : Parcelable.Creator<MessageSyncing> {
    override fun createFromParcel(parcel: Parcel): MessageSyncing {
      // Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
      // every later value.
      return MessageSyncing(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong(),
      )
    }
    override fun newArray(size: Int): Array<MessageSyncing?> {
      return arrayOfNulls(size)
    }
  }
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(chatRoomId)
    // The boolean is sent as an int: 1 for true, 0 for false, and any nonzero value reads back as
    // true.
    dest.writeInt(if (hasUpdate) 1 else 0)
    dest.writeLong(lastSyncTimeStamp)
  }
  override fun describeContents(): Int {
    return 0
  }
}
