/*
 * Holds one chat room as a single record that is stored in Realm, mapped from JSON by Gson and
 * passed between Android components as a Parcelable, and derives display state from it. Most
 * queries find the other participant by picking, from roomUsers, the first user who is not the
 * caller's id. They then read that user's avatar, AI, suspension or verification flags. The status
 * string, compared against the nested Status constants, decides friendship, blocking and expiry.
 * Streak checks compare lastMutualMessageAt with the current clock, and freshness checks and
 * last-message writes are handed to ChatRoomHelper.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import com.vicpin.krealmextensions.queryFirst
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import me.selledex.uc.local.ChatRoomHelper
import me.selledex.uc.local.realm.UserRealmListParceler

/**
 * The TypeParceler lets Parcelize write the RealmList<User> field through UserRealmListParceler,
 * so the same object can be both a Realm model and a Parcelable.
 */
@RealmClass
@Parcelize
@TypeParceler<RealmList<User>, UserRealmListParceler>()
/**
 * Every property has a default, so an instance can be built with no arguments. lastMutualMessageAt
 * starts at -1, which the streak methods read as no mutual message yet. unreadCount,
 * lastMessageText, lastMessageAt and isPin carry no SerializedName, so Gson maps them by their
 * Kotlin names.
 */
open class ChatRoom(

    @PrimaryKey
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("themeImageUrl")
    var themeImageUrl: String? = null,


    @SerializedName("createdAt")
    var createAt: Long = 0L,

    @SerializedName("updatedAt")
    var updateAt: Long = 0L,

    @SerializedName("expiresAt")
    var expireAt: Long? = null,

    @SerializedName("seenAt")
    var seenAt: Long = 0L,

    @SerializedName("activeAt")
    var activeAt: Long = 0L,



    @SerializedName("roomUsers")
    var roomUsers: RealmList<User> = RealmList(),

    @SerializedName("roomUserIds")
    var roomUserIds: RealmList<String> = RealmList(),

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("privacy")
    var privacy: String? = null,

    @SerializedName("replyMessageId")
    var replyMessageId: String? = null,

    @SerializedName("prompt")
    var promptText: String? = null,

    @SerializedName("iconImageUrl")
    var iconImageUrl: String? = null,

    @SerializedName("auraTier")
    var auraTier: String? = null,

    @SerializedName("botButtonImageUrl")
    var botButtonImageUrl: String? = null,

    @SerializedName("themeStyle")
    var themeStyle: String = Theme.Style.LIGHT,

    @SerializedName("inviteStatus")
    var inviteStatus: String = ChatRoom.InviteStatus.NONE,

    @SerializedName("order")
    var order: Int = 0,

    @SerializedName("mutualMessageDays")
    var mutualMessageDays: Int = 0,

    @SerializedName("lastMutualMessageAt")
    var lastMutualMessageAt: Long = -1L,

    var unreadCount: Int = 0,
    var lastMessageText: String? = null,
    var lastMessageAt: Long = 0L,

    @SerializedName("chatroomTheme")
    var chatroomTheme: String? = Theme.Style.DEFAULT,

    @SerializedName("chatToEarnProgress")
    var chatToEarnProgress: Double = 0.0,

    @SerializedName("friendSeenAt")
    var friendSeenAt: Long? = null,

    @SerializedName("isSponsor")
    var isSponsor: Boolean = false,

    @SerializedName("savedMutualMessageDays")
    var savedMutualMessageDays: Int? = null,

    @SerializedName("savedMutualMessageDaysBuyer")
    var savedMutualMessageDaysBuyer: String? = null,

    @SerializedName("flowType")
    var flowType: String? = null,

    var isPin : Boolean? = null,

    @SerializedName("isFriendDIDVerified")
    var isFriendDIDVerified: Boolean = false,

    // ── Auto-Trigger Add Friend Game ──

    /** Time the add-friend game was triggered; null when none was triggered. */
    @SerializedName("friendAddGameTriggeredAt")
    var friendAddGameTriggeredAt: Long? = null,

    /** True while an add-friend game is pending. */
    @SerializedName("hasPendingAddFriendGame")
    var hasPendingAddFriendGame: Boolean = false,

    @SerializedName("isChemistryGameInProgress")
    var isChemistryGameInProgress: Boolean = false,

) : RealmModel, Parcelable {

    // getRemoteUser runs up to three times here. Gender falls back to -1 when there is no remote
    // user or no gender. The aura tier prefers the remote user's own tier and falls back to the
    // room's parsed tier.
    fun getAvatar(meId: String?): AvatarModel = getRemoteUser(meId)?.getGenderInt().let { gender ->
        AvatarModel(getAvatarUrl(), gender ?: -1, getIsCustomAvatar(meId), isDIDVerified(meId),  isPrivate(), getRemoteUser(meId)?.getAuraTierType() ?: getAuraTierType(), getRemoteUser(meId)?.mood)
    }

    fun getAvatarUrl(): String? = iconImageUrl

    // A private room never reports a custom avatar, whatever the remote user holds. A room with no
    // remote user also gives false.
    fun getIsCustomAvatar(meId: String?): Boolean {
        if(isPrivate()) return false

        return this.getRemoteUser(meId)?.isCustomAvatar ?: false
    }

    // Returns the first room user for whom isSelf(meId) is false, so the order of roomUsers
    // decides the result when several qualify. Returns null on an empty list or when every user is
    // self.
    fun getRemoteUser(meId: String?): User? {
        return this.roomUsers.firstOrNull { !it.isSelf(meId) }
    }

    // The remote user as the signed-in user sees it; the stored Authentication holds that user's id.
    val remoteUser: User?
        get() = getRemoteUser(Authentication().queryFirst<Authentication>()?.userId)

    // Falls back in three steps: the first non-self user's id if it is non-empty, else the first
    // entry in roomUserIds that differs from meId, else the original id, which may be an empty
    // string. Example: if that user's id is "", roomUserIds is ["me","u2"] and meId is "me", the
    // result is "u2".
    fun getRemoteUserId(meId: String?): String? {
        val userId = roomUsers.firstOrNull { !it.isSelf(meId) }?.id
        return userId
            ?.takeIf { it.isNotEmpty() }
            ?: roomUserIds.firstOrNull { it != meId }
            ?: userId
    }

    // Returns 0 when no mutual message is recorded, when the remote user is an AI, or when the
    // room is not a friendship. The 48-hour Int is 172,800,000 ms and is widened when compared
    // with the Long diff. Example: 5 mutual days with the last mutual message 30 hours ago gives
    // 5; at 50 hours ago it gives 0.
    fun getStreak(meId: String?): Int {
        if (this.lastMutualMessageAt == -1L) return 0
        if(this.getRemoteUser(meId)?.isAI() == true) return 0
        if(!this.isFriend()) return 0
        val now = System.currentTimeMillis()
        val diff = now - this.lastMutualMessageAt
        val fortyEightHours = 48 * 60 * 60 * 1000

        return when {
            diff < fortyEightHours -> this.mutualMessageDays
            else -> 0
        }
    }

    // The same three guards return an empty string. Example: 12 mutual days with the last mutual
    // message 30 hours ago falls in the 24–48 hour branch and gives "12⏳".
    fun getStreakString(meId: String?): String {
        if (this.lastMutualMessageAt == -1L) return ""
        if(this.getRemoteUser(meId)?.isAI() == true) return ""
        if(!this.isFriend()) return ""
        val diff = System.currentTimeMillis() - this.lastMutualMessageAt
        val oneDay = 24 * 60 * 60 * 1000
        val fortyEightHours = 48 * 60 * 60 * 1000

        return when {
            diff < oneDay -> {
                // The 9999 cap applies only in the under-a-day branch; the 24–48 hour branch
                // prints the full count.
                if (this.mutualMessageDays > 9999) "9999\uD83D\uDD25"
                else "${this.mutualMessageDays}\uD83D\uDD25"
            }
            diff < fortyEightHours -> "${this.mutualMessageDays}⏳"
            else -> "0\uD83D\uDD25"
        }
    }

    fun hasBadge(): Boolean {
        return unreadCount > 0
    }

    // Only anonymous rooms that have an expiry time get a countdown.
    fun hasCountDownTimer(): Boolean {
        return isAnonymous() && expireAt != null
    }

    fun hasReplies(): Boolean {
        return replyMessageId.isNullOrEmpty().not()
    }

    fun isAI(meId: String?): Boolean {
        return getRemoteUser(meId)?.isAI() ?: false
    }

    // Goes through remoteUser, so each call runs a Realm query for the stored Authentication to
    // learn the signed-in user's id.
    fun isRoo(): Boolean = remoteUser?.isRoo() ?: false

    fun isAnonymous(): Boolean {
        return status == Status.ANONYMOUS
    }

    fun isBlock(): Boolean {
        return status == Status.BLOCK
    }

    fun isBlocked(): Boolean {
        return status == Status.BLOCKED
    }

    fun isDIDVerified(meId: String?): Boolean {
        // The chatroom's own verification flag takes precedence over the remote user's
        if (isFriendDIDVerified) return true

        // Gives false when there is no remote user.
        return getRemoteUser(meId)?.isDIDVerified ?: false
    }

    fun isExpired(): Boolean {
        return status == Status.EXPIRED
    }

    // Unlike isExpired, which reads the status, this compares the clock with expireAt. Only
    // anonymous rooms can expire by time, and a null expireAt never expires.
    fun isExpiredByTime(): Boolean {
        val expiryTime = this.expireAt ?: return false
        return this.status == Status.ANONYMOUS && System.currentTimeMillis() > expiryTime
    }

    fun isFriend(): Boolean {
        return this.status == Status.AVAILABLE
    }

    suspend fun isLatest(): Boolean {
        return ChatRoomHelper.isLatest(this)
    }

    // BLOCK and BLOCKED are distinct statuses, and each one counts. Pending, anonymous, invited
    // and deleted rooms are not made unavailable by this check.
    fun isNotAvailable(meId: String?): Boolean {
        return isSuspended(meId)
            || isExpired()
            || isBlocked()
            || isBlock()
    }

    // Only the listed fields are compared, so a change in fields such as seenAt, themeImageUrl or
    // lastMessageAt reports the two rooms as the same. When neither room has a remote user, both
    // custom-avatar values are null and count as equal.
    fun isNotSame(chatRoom: ChatRoom, meId: String): Boolean {
        return this.title != chatRoom.title
            || this.updateAt != chatRoom.updateAt
            || this.status != chatRoom.status
            || this.iconImageUrl != chatRoom.iconImageUrl
            || this.mutualMessageDays != chatRoom.mutualMessageDays
            || this.lastMessageText != chatRoom.lastMessageText
            || this.unreadCount != chatRoom.unreadCount
            || this.getRemoteUser(meId)?.isCustomAvatar != chatRoom.getRemoteUser(meId)?.isCustomAvatar
            || this.isPin != chatRoom.isPin
    }

    // Matches the exact, case-sensitive string "private".
    fun isPrivate(): Boolean {
        return privacy == "private"
    }

    /**
     * True when the room is not yet a friendship, an add-friend game was triggered and is pending,
     * and no chemistry game is in progress.
     */
    fun isReadyToAddFriend(): Boolean {
        // Any status other than available passes the first test, including pending, anonymous and
        // blocked.
        return this.status != Status.AVAILABLE
            && this.friendAddGameTriggeredAt != null
            && this.hasPendingAddFriendGame
            && !this.isChemistryGameInProgress
    }

    // Gives false when there is no remote user.
    fun isSuspended(meId: String?): Boolean {
        return getRemoteUser(meId)?.isSuspend() ?: false
    }

    // An AI room is shown only when its bot is the user's activeBotId; every other room is shown.
    fun shouldDisplay(me: Me) = if (this.isAI(me.id)) me.activeBotId == this.getRemoteUser(me.id)?.id else true

    fun shouldShowSaveButton(): Boolean {
        val fortyEightHours = 48 * 60 * 60 * 1000
        // Unlike getStreak, there is no status or AI guard. With lastMutualMessageAt still at -1
        // the difference is huge, so the result is false. Example: 3 mutual days with the last
        // mutual message 20 hours ago gives true.
        return System.currentTimeMillis() - this.lastMutualMessageAt < fortyEightHours && this.mutualMessageDays >= 3
    }

    fun tmpUser(): Boolean {
        // A null id becomes the text "null", which does not match. The match is case-sensitive.
        return this.id.toString().contains("user", false)
    }

    suspend fun updateLastMessage(context: Context?, from: String?) {
        // Delegates with only this room and the context.
        ChatRoomHelper.updateLastMessage(data = this, context = context)
    }

    suspend fun updateLastMessage(context: Context?, message: Message?) {
        // Takes the chat-room DAO and the unread-count DAO from ChatRoomHelper.daoProvider and
        // hands both to the helper along with the message.
        val dao = ChatRoomHelper.daoProvider.value
        ChatRoomHelper.updateLastMessageWith(
            chatRoom = this,
            context = context,
            message = message,
            chatRoomDao = dao.getChatRoomDao(),
            unreadCountDao = dao.getUnreadCountDao()
        )
    }

    class Action {
        companion object {

            const val INVITE: String = "invite"

            const val REJECT: String = "reject"

        }
    }

    class InviteStatus {
        companion object {
            /**
             * NONE is the default value of the inviteStatus field.
             */
            const val NONE: String = "none"
            const val SENT: String = "sent"
            const val RECEIVED: String = "received"
        }
    }

    @Parcelize
    class Theme(
        val style: String
    ) : Parcelable {

        /**
         * LIGHT is the default for themeStyle and DEFAULT is the default for chatroomTheme.
         */
        class Style {
            companion object {
                const val DEFAULT: String = "default"
                const val LIGHT: String = "light"
                const val DARK: String = "dark"
                const val ALPHA_CELL: String = "alpha_cell"
            }
        }
    }

    class Status {
        companion object {

            /**
             * These strings are compared with == against the status field by the is* methods
             * above.
             */
            const val AVAILABLE: String = "available"

            const val PENDING: String = "pending"

            const val BLOCK: String = "block"

            const val BLOCKED: String = "blocked"

            const val EXPIRED: String = "expired"

            const val ANONYMOUS = "anonymous"

            const val DELETED: String = "deleted"

            const val INVITED: String = "invited"
        }
    }

    /* ---------- helpers ---------- */
    fun getAuraTierType(): AuraTier? =
        try {
            // Upper-cases the stored tier and looks up the AuraTier constant with that name. A
            // null tier gives null. An unknown name makes valueOf throw, and the catch turns that
            // into null.
            auraTier?.uppercase()?.let { AuraTier.valueOf(it) }
        } catch (e: Exception) {
            null
        }

}
