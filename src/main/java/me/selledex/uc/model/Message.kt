/*
 * Message is a chat message stored in Realm, filled by Gson from server JSON, created by Builder
 * for outgoing sends, and passed between Android components as a Parcelable. An outgoing message
 * goes from Builder.build to toJsonObject, which makes the send payload. An incoming message is
 * first given local fields: applyDirection uses the current user's id, then applyStatus and
 * checkReadStatus use a seen-at timestamp. getAdapterType then reads the type, theme, direction
 * and text content to pick a view-type int. writeToParcel and Creator must read and write the same
 * fields in the same order.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.linkedin.urls.detection.UrlDetector
import com.linkedin.urls.detection.UrlDetectorOptions
import com.vicpin.krealmextensions.executeTransaction
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import me.selledex.uc.R
import me.selledex.uc.local.realm.CarouselRealmListParceler
import me.selledex.uc.local.realm.QuickReplyRealmListParceler
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import java.util.regex.Pattern

@RealmClass
open class Message(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("csrfToken")
    @PrimaryKey var csrfToken: String? = null,
    @SerializedName("chatRoomId")
    var chatRoomId: String? = null,
    @SerializedName("sender")
    var sender: User? = null,
    @SerializedName("recipient")
    var recipient: User? = null,
    @SerializedName("messageType")
    var messageType: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("attachment")
    var attachment: Attachment? = null,
    @SerializedName("carousels")
    var carousels: RealmList<Carousel>? = null,
    @SerializedName("newsFeedCard")
    var newsFeedCard: NewsFeedCard? = null,
    @SerializedName("quickReplies")
    var quickReplies: RealmList<QuickReply>? = null,
    @SerializedName("select")
    var select: String? = null,
    /**
     * 密语模式
     */
    @SerializedName("isWhisper")
    var isWhisper: Boolean = false,
    @SerializedName("createdAt")
    var createAt: Long = 0,
    @SerializedName("updatedAt")
    var updatedAt: Long = 0,
    /**
     * 是否为角色扮演细聊的消息
     */
    @SerializedName("cosplay")
    var cosplay: Cosplay? = null,
    @SerializedName("showNotification")
    var showNotification: Boolean = true,
    @SerializedName("replyUserMessageId")
    var replyUserMessageId: String? = null,
    /**
     * 被回复的消息
     */
    @SerializedName("message")
    var message: Message? = null,
    @SerializedName("friendSeenAt")
    var friendSeenAt: Long? = null,
    @SerializedName("unlockType")
    var unlockType: String? = null,
    /**
     * 是否已解锁
     */
    @SerializedName("isPaidUnlocked")
    var isPaidUnlocked: Boolean? = null,

    var status: Int = Status.UNREAD,
    var direction: Int = Direction.RIGHT,
    var retryCount: Int = 0,

    var replyMessageId: String? = null,
    /**
     * 已读状态
     * */
    var readStatus: Int? = null,
    /**
     * 是否是差评回复
     */
    var isPoorReply:Boolean ?= null
) : RealmModel, Parcelable {

    // Holds the factory helpers, the numeric limits and the CREATOR that Android needs for
    // Parcelable.
    companion object {
        /**
         * Builds a TIPS message. getAdapterType shows it as TIPS or TIPS_WEB3, and shouldNotify
         * returns false for it. A null id is replaced by a random UUID for id, but csrfToken
         * always gets the id argument as it was passed.
         */
        fun buildTipMessage(id: String?, text: String): Message {
            val ts = Message()
            if (id == null)
                ts.id = UUID.randomUUID().toString()
            else
                ts.id = id
            ts.csrfToken = id

            ts.messageType = Type.TIPS
            ts.text = text
            return ts
        }

        /**
         * Reads the text as a JSON object and returns its "id" string. Any JSONException, from
         * text that is not JSON or from a missing "id" key, gives null. For example {"id":"abc"}
         * gives "abc", and plain "hello" gives null.
         */
        fun getGiphyIdFromText(text: String): String? {
            return try {
                val jText = JSONObject(text)
                val id = jText.getString("id")
                id
            } catch (e: JSONException) {
                null
            }

        }

        const val MAX_RETRY = 3

        const val CALL_BOT = "call_bot"

        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }

    // applyDirection sets RIGHT when the sender's id equals the current user's id, and LEFT
    // otherwise.
    class Direction {
        companion object {
            const val LEFT = 0
            const val RIGHT = 1
        }
    }

    // Builder starts messages at IN_PROGRESS. applyStatus only switches between UNREAD and VIEWED,
    // and it never changes a DELETE message.
    class Status {
        companion object {
            const val UNREAD = 0
            const val IN_PROGRESS = 1
            const val VIEWED = 2
            const val FAILURE = 3
            const val DELETE = 4
        }
    }

    // IAP marks a paid image, and the isSecretImg checks compare unlockType against it.
    class UnlockType {
        companion object {
            const val IAP = "iap"
            const val NULL = "null"
        }
    }

    // Wire values of messageType. Every check in this class compares them as plain strings, so a
    // server value outside this list falls through to the default branches.
    class Type {
        companion object {
            const val UNSEND = "unsend"
            const val ATTACHMENT = "attachment"
            const val LETTER = "letter"
            const val TIPS = "tips"
            const val TYPING = "typing"
            const val CAROUSEL = "carousel"
            const val QUICK_REPLY_RESPONSE = "quickRepliesResponse"
            const val QUICK_REPLY_REQUEST = "quickRepliesRequest"
            const val TEXT_REPLIES_RESPONSE = "textRepliesResponse"
            const val TEXT_REPLIES_REQUEST = "textRepliesRequest"
            const val SPACING = "spacing"
            const val SUBSCRIPTION_HINT = "subscriptionHint"
            const val TEXT = "text"
            const val HIDDEN = "hidden"
            const val GIPHY = "giphyId"
            const val NEWS_FEED_CARD = "newsFeed"
        }
    }

    // View-type ints that getAdapterType returns. The _WEB3 variants are for the default,
    // alpha_cell and null themes, and the LEFT and RIGHT pairs follow direction.
    class AdapterType {
        companion object {
            const val IMAGE = 0
            const val LETTER = 1
            const val LETTER_WEB3 = 2

            const val LINK_PREVIEW = 3
            const val LINK_PREVIEW_WEB3_LEFT = 4
            const val LINK_PREVIEW_WEB3_RIGHT = 5

            const val NEWS_FEED = 6
            const val TEXT = 7
            const val TEXT_WEB3_LEFT = 8
            const val TEXT_WEB3_RIGHT = 9
            const val TIPS = 10
            const val TIPS_WEB3 = 11

            const val YT = 12
            const val YT_WEB3_LEFT = 13
            const val YT_WEB3_RIGHT = 14

            const val REPLY = 15
            const val REPLY_WEB3_LEFT = 16
            const val REPLY_WEB3_RIGHT = 17


            const val EMPTY = 18
            const val TYPING = 19
            const val TYPING_WEB3 = 20
            const val TOP_SPACING = 21
            const val SUBSCRIPTION_HINT = 22
            const val GIPHY_PREVIEW = 23
        }
    }

    // Collects the fields of an outgoing message, and build reads all of them at once. The setters
    // can be called in any order and may be called again, and the last value wins.
    class Builder {
        private var text: String? = null
        private var chatRoom: ChatRoom? = null
        private var replyMessageId: String? = null
        private var replyMessage: Message? = null
        /**
         * If setMessageType is never called, the message is sent as plain text.
         */
        private var messageType = Message.Type.TEXT
        private var attachment: Attachment? = null
        private var select: String? = null
        private var senderId: String? = null
        private var recipient: User? = null
        private var isWhisper = false
        /**
         * Only changes unlockType and isPaidUnlocked in build.
         */
        private var isPaid = false

        fun setReplyMessageId(id: String?): Builder {
            replyMessageId = id
            return this
        }

        fun setReplyMessage(message: Message?): Builder {
            replyMessage = message
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setChatRoom(chatRoom: ChatRoom): Builder {
            this.chatRoom = chatRoom
            return this
        }

        fun setMessageType(type: String): Builder {
            messageType = type
            return this
        }

        fun setAttachment(attachment: Attachment): Builder {
            this.attachment = attachment
            return this
        }

        fun setSelect(select: String?): Builder {
            this.select = select
            return this
        }

        fun setSender(id: String?): Builder {
            senderId = id
            return this
        }

        fun setRecipient(recipient: User?): Builder {
            this.recipient = recipient
            return this
        }

        fun setIsWhisper(isWhisper: Boolean): Builder {
            this.isWhisper = isWhisper
            return this
        }

        fun setIsPaid(isPaid: Boolean): Builder {
            this.isPaid = isPaid
            return this
        }

        /**
         * Every call creates a new csrfToken UUID, so building twice gives two rows with different
         * primary keys. createAt and id each read the clock on their own. At 1000 ms the id
         * becomes "message-1000". Without setChatRoom, chatRoomId stays null.
         */
        fun build(): Message {
            val message = Message()
            message.text = text
            // replyUserMessageId comes from the quoted message's id, and replyMessageId comes on
            // its own from setReplyMessageId. toJsonObject sends the first whenever it is
            // non-empty, but sends the second only for the replies-response types.
            message.replyUserMessageId = replyMessage?.id
            message.message = replyMessage
            message.attachment = attachment
            message.createAt = System.currentTimeMillis()
            message.csrfToken = UUID.randomUUID().toString()
            message.status = Status.IN_PROGRESS
            message.messageType = messageType
            // Even a null senderId still gives a User object whose id is null.
            message.sender = User(senderId)
            // A recipient set explicitly wins over the chat room's remoteUser.
            message.recipient = recipient ?: chatRoom?.remoteUser
            message.chatRoomId = chatRoom?.id
            message.id = "message-" + System.currentTimeMillis()
            message.select = select
            message.replyMessageId = replyMessageId
            message.isWhisper = isWhisper
            // When isPaid is false, unlockType and isPaidUnlocked keep their null defaults, and so
            // does every isSecretImg check's input.
            if (isPaid) {
                message.unlockType = UnlockType.IAP
                message.isPaidUnlocked = true
            }

            return message
        }
    }

    // Adds common keys first, then extra keys for each type. org.json's put with a null value
    // removes the key, so null fields are left out of the payload. Types with no branch, such as
    // LETTER or TIPS, send only the common keys.
    fun toJsonObject(): JSONObject {
        val jMessage = JSONObject()

        jMessage.put("csrfToken", csrfToken)
        jMessage.put("chatRoomId", chatRoomId)
        // Only the recipient's id is sent, not the whole User.
        jMessage.put("recipient", recipient?.id)
        jMessage.put("messageType", messageType)
        jMessage.put("unlockType", unlockType)

        // Left out when the value is null or empty.
        if (!replyUserMessageId.isNullOrEmpty()) {
            jMessage.put("replyUserMessageId", replyUserMessageId)
        }

        when (messageType) {
            Message.Type.QUICK_REPLY_RESPONSE -> {
                jMessage.put("replyMessageId", replyMessageId)
                jMessage.put("text", text)
                jMessage.put("select", select)
                jMessage.put("isWhisper", isWhisper)
            }
            Message.Type.TEXT_REPLIES_RESPONSE -> {
                jMessage.put("replyMessageId", replyMessageId)
                jMessage.put("text", text)
                jMessage.put("isWhisper", isWhisper)
            }
            // The attachment's URL goes under "text", and the message's own text is not sent for
            // this type.
            Message.Type.ATTACHMENT -> {
                jMessage.put("text", attachment?.url)
                jMessage.put("attachmentId", attachment?.id)
            }

            Message.Type.NEWS_FEED_CARD -> {
                jMessage.put("newsFeedId", newsFeedCard?.id)
            }
            Message.Type.TEXT -> {
                jMessage.put("text", text)
            }

            Message.Type.GIPHY -> {
                jMessage.put("text", text)
            }
            Message.Type.HIDDEN -> {
                jMessage.put("text", text)
            }
        }

        return jMessage
    }

    // The title and image use the cosplay name and avatar when they are present. The notification
    // is silent when showNotification is false. The id joins the room and the message, so room
    // "r1" with id "m9" gives "msg-r1-m9". For attachments the text is replaced after build with a
    // fixed photo string.
    fun toNotification(context: Context): Notification {
        val notification = Notification.Builder()
            .setTitle(getSenderDisplayName())
            .setText(text ?: "")
            .setCreateAt(createAt)
            .setCallToAction("https://chat.example/chatRooms/$chatRoomId")
            .setImageUrl(getSenderAvatarUrl())
            .setType("message")
            .setId("msg-" + chatRoomId + "-" + id)
            .setSilent(!showNotification)
            .build()
        if (messageType == Message.Type.ATTACHMENT)
            notification.text = context.getString(R.string.chat_list_text_got_photo)
        return notification
    }

    // equals with ignoreCase false is case-sensitive. Kotlin's nullable equals treats two nulls as
    // equal, so a null sender id and a null meId give RIGHT. The same rule is applied to the
    // quoted message, so its direction is set too.
    fun applyDirection(meId: String?) {
        direction = if (sender?.id.equals(meId, false)) Message.Direction.RIGHT
        else Message.Direction.LEFT
        message?.applyDirection(meId)
    }

    // A message counts as read when it was created at or before seenAt. With createAt 500 and
    // seenAt 500 the result is VIEWED, and with seenAt 499 it is UNREAD. A DELETE message keeps
    // its status, and its quoted message is not updated.
    fun applyStatus(seenAt: Long) {
        if (status != Message.Status.DELETE) {
            status = when {
                createAt > seenAt -> Message.Status.UNREAD
                else -> Message.Status.VIEWED
            }
            message?.applyStatus(seenAt)
        }
    }

    // Only attachment, text and GIPHY messages can be replied to, and never a whisper message.
    fun isReplyable(): Boolean {
        return (messageType == Message.Type.ATTACHMENT
                || messageType == Message.Type.TEXT
                || messageType == Message.Type.GIPHY)
                && !isWhisper
    }

    fun isTextReplies(): Boolean {
        return messageType == Message.Type.TEXT_REPLIES_REQUEST
    }

    fun isTheme(): Boolean {
        return messageType == Message.Type.ATTACHMENT
                || messageType == Message.Type.TEXT
                || messageType == Message.Type.NEWS_FEED_CARD
    }

    fun containsLink(): Boolean {
        val pattern = Pattern.compile(
            "(?:^|[\\W])((ht|f)tp(s?)://|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
        )
        return pattern.matcher(text ?: "").find()
    }

    fun getAdapterType(theme: String?): Int {
        val isTheme = theme == "default" || theme == "alpha_cell" || theme == null
        if (isTheme) {
            when (messageType) {
                Message.Type.ATTACHMENT -> return AdapterType.IMAGE
                Message.Type.LETTER -> return AdapterType.LETTER_WEB3
                Message.Type.TYPING -> return AdapterType.TYPING_WEB3
                Message.Type.NEWS_FEED_CARD -> return AdapterType.NEWS_FEED
                Message.Type.TIPS -> return AdapterType.TIPS_WEB3
                Message.Type.UNSEND -> return AdapterType.TIPS_WEB3
                Message.Type.SUBSCRIPTION_HINT -> return AdapterType.SUBSCRIPTION_HINT
                Message.Type.SPACING -> return AdapterType.TOP_SPACING
            }
        } else {
            when (messageType) {
                Message.Type.ATTACHMENT -> return AdapterType.IMAGE
                Message.Type.LETTER -> return AdapterType.LETTER
                Message.Type.TYPING -> return AdapterType.TYPING
                Message.Type.NEWS_FEED_CARD -> return AdapterType.NEWS_FEED
                Message.Type.TIPS -> return AdapterType.TIPS
                Message.Type.UNSEND -> return AdapterType.TIPS
                Message.Type.SPACING -> return AdapterType.TOP_SPACING
            }
            return when {
                getYTId() != null -> AdapterType.YT
                messageType == Message.Type.GIPHY -> AdapterType.GIPHY_PREVIEW
                containsLink() -> AdapterType.LINK_PREVIEW
                message != null -> AdapterType.REPLY
                else -> AdapterType.TEXT
            }
        }

        if (direction == Message.Direction.LEFT) {
            return when {
                getYTId() != null -> AdapterType.YT_WEB3_LEFT
                messageType == Message.Type.GIPHY -> AdapterType.GIPHY_PREVIEW
                containsLink() -> AdapterType.LINK_PREVIEW_WEB3_LEFT
                message != null -> AdapterType.REPLY_WEB3_LEFT
                else -> AdapterType.TEXT_WEB3_LEFT
            }
        } else {
            return when {
                getYTId() != null -> AdapterType.YT_WEB3_RIGHT
                messageType == Message.Type.GIPHY -> AdapterType.GIPHY_PREVIEW
                containsLink() -> AdapterType.LINK_PREVIEW_WEB3_RIGHT
                message != null -> AdapterType.REPLY_WEB3_RIGHT
                else -> AdapterType.TEXT_WEB3_RIGHT
            }
        }
    }

    // The containsLink regex runs first as a gate, so UrlDetector never gets null text. The
    // detector's first result gives fullUrl. The result is null when the regex finds nothing or
    // the detector finds no URL.
    fun getUrl(): String? {
        var url: String? = null
        if (containsLink()) {
            val detector = UrlDetector(text, UrlDetectorOptions.Default)
            val foundUrlStrings = detector.detect()
            if (foundUrlStrings.size > 0) {
                url = foundUrlStrings[0].fullUrl
            }
        }
        return url
    }

    /**
     * 从文本中取出 Youtube URL 的视频 ID
     */
    fun getYTId(): String? {
        // matches() needs the whole text to be one YouTube URL, so a link with words around it
        // gives null. Group 1 is the 11 characters just before "?", "=", "&" or the end of the
        // text.
        if (text.isNullOrEmpty()) {
            return null
        }

        var ytId: String? = null
        val youtubeRegex = "^(?:https?:)?//[^/]*(?:youtube(?:-nocookie)?\\.com|youtu\\.be).*[=/]([-\\w]{11})(?:\\?|=|&|$)"
        val youtubePattern = Pattern.compile(youtubeRegex, Pattern.CASE_INSENSITIVE)

        val youtubeMatcher = youtubePattern.matcher(text)
        if (youtubeMatcher.matches()) {
            ytId = youtubeMatcher.group(1)
        }
        return ytId
    }

    // A non-empty cosplay avatar replaces the sender's avatar.
    fun getSenderAvatarUrl(): String? {
        return if (cosplay?.avatarUrl.isNullOrEmpty()) sender?.avatarUrl
        else cosplay?.avatarUrl
    }

    // A non-empty cosplay name replaces the sender's display name.
    fun getSenderDisplayName(): String? {
        return if (!cosplay?.name.isNullOrEmpty()) cosplay?.name
        else sender?.displayName
    }

    // Any text that parses as JSON with an "id" key counts as a GIF, whatever the messageType is.
    fun getNotificationText(context: Context): String? {
        if (messageType == Message.Type.ATTACHMENT) {
            return context.getString(R.string.chat_bubble_text_reply_photo)
        } else if (getGiphyIdFromText() != null) {
            return context.getString(R.string.chat_list_text_got_giphy_gif)
        } else return text
    }

    // Request, response, letter, tips, hidden and unsend messages never notify. For all other
    // types, showNotification decides.
    fun shouldNotify(): Boolean {
        return messageType != Type.QUICK_REPLY_RESPONSE
                && messageType != Type.QUICK_REPLY_REQUEST
                && messageType != Type.TEXT_REPLIES_RESPONSE
                && messageType != Type.TEXT_REPLIES_REQUEST
                && messageType != Type.LETTER
                && messageType != Type.TIPS
                && messageType != Type.HIDDEN
                && messageType != Type.UNSEND
                && showNotification
    }

    fun shouldUnsend(): Boolean {
        return messageType == Message.Type.UNSEND
    }

    // krealmextensions' executeTransaction runs the block in a Realm transaction. The type change
    // is made inside it, then copyToRealmOrUpdate upserts this object by csrfToken.
    fun unsend() {
        executeTransaction {
            messageType = Message.Type.UNSEND
            it.copyToRealmOrUpdate(this)
        }
    }

    // A cosplay message never counts as a custom avatar, whatever the sender's flag is.
    fun isCustomAvatar(): Boolean {
        return cosplay == null && sender?.isCustomAvatar == true
    }

    // Compares only the listed fields, so two messages that differ only in text or id count as the
    // same. cosplay is compared with Cosplay's equals.
    fun isNotSame(message: Message): Boolean {
        return this.messageType != message.messageType ||
                this.createAt != message.createAt ||
                this.status != message.status ||
                this.readStatus != message.readStatus ||
                this.recipient?.avatarUrl != message.recipient?.avatarUrl ||
                this.recipient?.isCustomAvatar != message.recipient?.isCustomAvatar ||
                this.cosplay != message.cosplay
    }

    // Only outgoing, non-LEFT content messages can get 0 or 2, and everything else gets 3. Trace
    // for RIGHT TEXT: VIEWED with createAt 100 and seenAt 50 gives 0, with seenAt 150 it gives 2,
    // and UNREAD gives 3. After applyStatus with the same seenAt, VIEWED already means createAt <=
    // seenAt, so the result is 2.
    fun checkReadStatus(seenAt: Long) {
        this.readStatus = when {
            this.direction != Message.Direction.LEFT
                    && (this.messageType == Message.Type.ATTACHMENT
                    || this.messageType == Message.Type.TEXT
                    || this.messageType == Message.Type.GIPHY
                    || this.messageType == Message.Type.NEWS_FEED_CARD) -> when {
                this.status == Message.Status.VIEWED -> when {
                    this.createAt > seenAt -> 0
                    else -> 2
                }
                else -> 3
            }
            else -> 3
        }
    }

    /**
     * 付费图片
     * 对方发来
     */
    fun isSecretImgReceived(): Boolean {
        return direction == Direction.LEFT &&
                unlockType == UnlockType.IAP
    }

    /**
     * 付费图片
     * 自己发出, 且带有解锁状态
     */
    fun isSecretImgSent(): Boolean {
        // isPaidUnlocked must be set, to either value. Builder sets it to true when isPaid is set.
        return direction == Direction.RIGHT &&
                unlockType == UnlockType.IAP &&
                isPaidUnlocked != null
    }

    /**
     * 付费图片
     * 对方发来, 未解锁 -> 锁图
     */
    fun isSecretImgLocked(): Boolean {
        // Only an explicit false counts as locked, and a null isPaidUnlocked does not.
        return direction == Direction.LEFT &&
                unlockType == UnlockType.IAP &&
                isPaidUnlocked == false
    }

    /**
     * 付费图片
     * 自己发出
     */
    fun isSecretImgSelf(): Boolean {
        return direction == Direction.RIGHT &&
                unlockType == UnlockType.IAP
    }

    // Null text gives null without trying to parse JSON.
    fun getGiphyIdFromText(): String? {
        return text?.let { getGiphyIdFromText(it) }
    }

    // The order of writes must match Creator's reads exactly. Booleans are written as ints. Each
    // nullable primitive is written as a presence int, 0 for null or 1 followed by the value. The
    // Realm lists use their own parcelers.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(csrfToken)
        dest.writeString(chatRoomId)
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(recipient, flags)
        dest.writeString(messageType)
        dest.writeString(text)
        dest.writeParcelable(attachment, flags)
        with(CarouselRealmListParceler) { carousels.write(dest, flags) }
        dest.writeParcelable(newsFeedCard, flags)
        with(QuickReplyRealmListParceler) { quickReplies.write(dest, flags) }
        dest.writeString(select)
        dest.writeInt(if (isWhisper) 1 else 0)
        dest.writeLong(createAt)
        dest.writeLong(updatedAt)
        dest.writeParcelable(cosplay, flags)
        dest.writeInt(if (showNotification) 1 else 0)
        dest.writeString(replyUserMessageId)
        dest.writeParcelable(message, flags)
        // friendSeenAt null writes only 0. A value such as 42 writes 1 and then 42.
        if (friendSeenAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(friendSeenAt!!)
        }
        dest.writeString(unlockType)
        if (isPaidUnlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaidUnlocked!!) 1 else 0)
        }
        dest.writeInt(status)
        dest.writeInt(direction)
        dest.writeInt(retryCount)
        dest.writeString(replyMessageId)
        if (readStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(readStatus!!)
        }
        if (isPoorReply == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPoorReply!!) 1 else 0)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Kotlin evaluates arguments in the order they are written, named ones included, so the reads
    // happen in the same order as writeToParcel. The first eight arguments are positional and must
    // stay in the constructor's order.
    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Message::class.java.classLoader),
                parcel.readParcelable(Message::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Message::class.java.classLoader),
                carousels = CarouselRealmListParceler.create(parcel),
                newsFeedCard = parcel.readParcelable(Message::class.java.classLoader),
                quickReplies = QuickReplyRealmListParceler.create(parcel),
                select = parcel.readString(),
                isWhisper = parcel.readInt() != 0,
                createAt = parcel.readLong(),
                updatedAt = parcel.readLong(),
                cosplay = parcel.readParcelable(Message::class.java.classLoader),
                showNotification = parcel.readInt() != 0,
                replyUserMessageId = parcel.readString(),
                message = parcel.readParcelable(Message::class.java.classLoader),
                friendSeenAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                unlockType = parcel.readString(),
                isPaidUnlocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                status = parcel.readInt(),
                direction = parcel.readInt(),
                retryCount = parcel.readInt(),
                replyMessageId = parcel.readString(),
                readStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                isPoorReply = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Android calls this to create arrays of Message when it reads Parcelable arrays.
         */
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

}
