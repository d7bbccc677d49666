/*
 * Holds a chat typing-state record that Gson maps by the JSON keys and Realm can store, and that
 * can be passed through an Android Parcel. writeToParcel and the private Parcel constructor must
 * handle the fields in the same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Typing(@SerializedName("chatRoomId") open var chatRoomId: String? = null,
                  @SerializedName("userId") open var userId: String? = null,
                  @SerializedName("typing") open var typing: Boolean = false) : RealmModel,
    Parcelable {

    /**
     * Reads chatRoomId, userId, then the flag, in the order writeToParcel wrote them; any nonzero
     * int counts as typing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatRoomId)
        dest.writeString(userId)
        // Parcel has no direct Boolean write here, so true is written as 1 and false as 0.
        dest.writeInt(if (typing) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Typing> {
        override fun createFromParcel(parcel: Parcel): Typing = Typing(parcel)
        override fun newArray(size: Int): Array<Typing?> = arrayOfNulls(size)
    }
}
