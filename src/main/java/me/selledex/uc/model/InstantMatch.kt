/*
 * Models an instant-match session as Gson maps it from JSON and as it travels between Android
 * components in a Parcel. status holds one of the STATE_ strings, and the companion also keeps
 * action path strings and Bundle keys. getArguments copies the chat room id and the matched user's
 * details into a Bundle. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or every later value is misread.
 */
package me.selledex.uc.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InstantMatch(
    @SerializedName("status") var status: String = STATE_STOP,
    @SerializedName("expiredAt") var expiredAt: Long = 0L,
    @SerializedName("matchUser") var matchUser: MatchUser? = null,
    @SerializedName("paid") var paid: Int = 0,
    @SerializedName("cost") var cost: Int = 0,
    @SerializedName("chatRoom") var chatRoom: ChatRoom? = null
) : Parcelable{

    companion object {
        const val STATE_STOP = "stop"
        const val STATE_WAITING_PAIR = "waitingPair"
        const val STATE_SEARCHING = "searching"
        const val STATE_PAIRED = "paired"
        const val STATE_MATCHED = "matched"
        const val STATE_FAILED_EXPIRED = "expiredFail"
        const val STATE_FAILED_MATCHED = "matchedFail"
        const val CREATE = "instantMatch"
        const val STOP = "instantMatch/stop"
        const val ACCEPT = "instantMatch/accept"
        const val REJECT = "instantMatch/reject"
        const val RE_MATCH = "instantMatch/reMatch"
        const val EXPIRED = "instantMatch/expired"
        const val EXTRA_CHATROOM_ID = "EXTRA_CHATROOM_ID"
        const val EXTRA_CHATTY_POINTS = "EXTRA_CHATTY_POINTS"
        const val EXTRA_AVATAR_URL = "EXTRA_AVATAR_URL"
        const val EXTRA_BIO = "EXTRA_BIO"

        @JvmField val CREATOR: Parcelable.Creator<InstantMatch> = object : Parcelable.Creator<InstantMatch> {
            override fun createFromParcel(source: Parcel): InstantMatch = InstantMatch(source)
            override fun newArray(size: Int): Array<InstantMatch?> = arrayOfNulls(size)
        }
    }

    /**
     * A key missing from the Bundle means its value was null; chatty points are put whenever a
     * match user exists.
     */
    fun getArguments(): Bundle {

        return Bundle().apply {
            chatRoom?.id?.let{ putString(EXTRA_CHATROOM_ID, it)}
            matchUser?.let {putInt(EXTRA_CHATTY_POINTS, it.chattyPoint) }
            matchUser?.avatarUrl?.let { putString(EXTRA_AVATAR_URL, it) }
            matchUser?.bio?.let { putString(EXTRA_BIO, it) }
        }
    }



    /**
     * Reads in write order; the int before the match user is a presence flag where 0 means null,
     * and status was written non-null so the !! holds for these parcels.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readLong(),
            if (source.readInt() == 0) null else MatchUser.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readInt(),
            source.readParcelable<ChatRoom>(InstantMatch::class.java.classLoader)
    ) {}

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(status)
        writeLong(expiredAt)
        // This 0/1 flag tells the Parcel constructor whether to call MatchUser.CREATOR or use
        // null.
        if (matchUser == null) {
            writeInt(0);
        }else{
            writeInt(1);
            matchUser?.writeToParcel(this, flags)
        }
        writeInt(paid)
        writeInt(cost)
        // A null chatRoom is written so that readParcelable returns null on the way back.
        writeParcelable(chatRoom, flags)
    }
}
