package me.selledex.uc.remote.repository

import android.content.Context
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jakewharton.rxrelay3.b
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.kotlin.Observables
import io.realm.RealmList
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Semaphore
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.extension.reportThrowable
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Attachment
import me.selledex.uc.model.AttachmentAudioInfo
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.MessageSyncing
import me.selledex.uc.model.PersonalConfig
import me.selledex.uc.model.QuickReply
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.User
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.network.exception.JsonErrorException
import me.selledex.uc.network.http.api.ChatRoomApi
import me.selledex.uc.network.http.api.ChatRoomFetchApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.MessageApi
import me.selledex.uc.network.http.api.UserApi
import me.selledex.uc.network.socket.SocketManager
import okhttp3.MultipartBody

class MessageRepositoryImpl(
    private val context: Context,
    private val messageApi: MessageApi,
    private val meApi: MeApi,
    private val userApi: UserApi,
    private val chatRoomApi: ChatRoomApi,
    private val chatRoomGatewayApi: ChatRoomFetchApi,
    private val meDao: MeDao,
    private val messageDao: MessageDao,
    private val chatRoomDao: ChatRoomDao,
    private val socketManager: SocketManager
) : MessageRepository {
    private var cachedMe: Me? = null
    /**
     * A cached pool adds a thread per concurrent room sync and reuses idle ones.
     */
    private val syncExecutor: ExecutorService = Executors.newCachedThreadPool()
    private val isSyncing = AtomicBoolean(false)
    private val syncSemaphore = Semaphore(1)
    private val syncingChatRoomIds = ArrayList<String>()
    private val syncingStateRelay = b<Boolean>()
    private val syncTriggerRelay = b<Unit>()
    /**
     * This is the same instance as syncingStateRelay, not a copy, so getEventRelay hands out the
     * sync-state relay itself.
     */
    private val eventRelay = syncingStateRelay

    /**
     * combineLatest emits nothing until both sources have emitted once. Observers therefore see
     * nothing before the first finished room sync and the first reconnect event; after that,
     * either source re-emits. The lambda keeps the reconnect event and drops the trigger value.
     */
    private val syncingStateObservable = Observables
        .combineLatest(syncTriggerRelay, socketManager.reconnectEvents)
        .k { (_, event) -> event }

    /**
     * A null from meDao is not cached, so the lookup repeats until a row exists. clearCache forces
     * a reload.
     */
    suspend fun getMe(): Me? {
        if (cachedMe == null) {
            cachedMe = meDao.fetchMe()
        }
        return cachedMe
    }

    /**
     * Both sync paths call this last, outside their try/catch, so an id is removed even when its
     * requests failed. When the last id goes, syncing state flips to false and syncTriggerRelay
     * fires, which feeds syncingStateObservable.
     */
    suspend fun finishChatRoomSync(chatRoomId: String) {
        syncSemaphore.acquire()
        syncingChatRoomIds.remove(chatRoomId)
        if (syncingChatRoomIds.isEmpty()) {
            syncingStateRelay.accept(false)
            syncTriggerRelay.accept(Unit)
            Logger.d("Sync message finished")
        }
        syncSemaphore.release()
    }

    override suspend fun getUnreadCount() {
        // getAndSet makes a second caller return at once instead of waiting. The flag guards only
        // this method. Room syncs launched from here keep running on syncExecutor after it is
        // cleared, and their progress is tracked by syncingChatRoomIds.
        if (isSyncing.getAndSet(true)) return
        syncingStateRelay.accept(true)
        // With no stored value, the default -1000 minus 1000 gives -2000, which selects the
        // first-sync path. A stored 5000 gives 4000 and goes straight to syncChatRooms. When no
        // active room comes back, syncActiveChatRooms stores -1000, so the next run takes the
        // first-sync path again.
        val lastSync = getPrefs(context).getLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", -1000L) - 1000

        // -2000 means chat rooms have never been synced
        if (lastSync != -2000L) {
            syncChatRooms()
        } else {
            // first sync: fetch active chat rooms before syncing all chat rooms
            if (syncActiveChatRooms()) syncChatRooms()
        }
        trackChatStreak()

        isSyncing.set(false)
    }

    override fun observeMessages() = syncingStateObservable

    override suspend fun sendText(text: String, chatRoom: ChatRoom, replyMessage1: Message?) {
        // Text holding a Giphy id is sent as type "giphyId"; anything else goes as "text".
        val chatMessage: Message = if (Message.getGiphyIdFromText(text) != null) sendGiphyMessage(text, chatRoom, replyMessage1)
        else buildTextMessage(text, chatRoom, replyMessage1)
        // Saving before the send gives the failure path a stored row to update.
        RealmManager.save(chatMessage)
        sendMessageViaSocket(chatRoom, chatMessage)
    }

    override suspend fun markAsRead(chatRoomId: String, isSeen: Boolean) {
        socketManager.emitTyping(chatRoomId, isSeen).onFailure {
            reportThrowable(it)
        }
    }

    override suspend fun deleteChatRoom(messageId: String): Result<Message> {
        return try {
            val message = messageApi.unsendMessage(messageId, hashMapOf("messageId" to messageId))
            message.unsend()
            Result.success(message)
        } catch (e: Exception) {
            e.toApiError()
            Result.failure(e)
        }
    }

    suspend fun buildTextMessage(text: String, chatRoom: ChatRoom, replyMessage: Message?): Message {
        return Message.Builder()
            .setSender(getMe()?.id)
            .setText(text)
            .setChatRoom(chatRoom)
            .setMessageType("text")
            .setReplyMessage(replyMessage)
            .build()
    }

    suspend fun sendGiphyMessage(text: String, chatRoom: ChatRoom, replyMessage: Message?): Message {
        return Message.Builder()
            .setSender(getMe()?.id)
            .setText(text)
            .setChatRoom(chatRoom)
            .setMessageType("giphyId")
            .setReplyMessage(replyMessage)
            .build()
    }

    override suspend fun sendImage(context: Context, chatRoom: ChatRoom, messageId: String): Message? {
        try {
            // A message already in Realm is used without a network call.
            val msg = messageDao.getMessage(messageId)
            if (msg != null) {
                chatRoom.updateLastMessage(context, msg)
                return msg
            }

            // Direction comes from the Authentication row's userId, not from getMe.
            val me = RealmManager.findFirst(Authentication::class.java, null)
            val message = messageApi.getMessage(messageId)
            message.applyDirection(me?.userId)
            RealmManager.save(message)
            chatRoom.updateLastMessage(context, message)
            return message
        } catch (e: Exception) {
            e.toApiError()
            return null
        }
    }

    override suspend fun sendMediaMessage(chatRoom: ChatRoom, uri: Uri, duration: String) {
        val audioInfo = AttachmentAudioInfo(duration, RealmList<Double>())
        val audioInfoJson = Gson().toJson(audioInfo)
        // A Uri without a path throws here, before anything is saved.
        val filepath = uri.path!!
        val attachment = Attachment.Builder()
            .setFile(filepath, "audio")
            .setUnlockType("iap")
            .setAudioInfo(audioInfoJson)
            .build()

        val message: Message = Message.Builder()
            .setSender(getMe()?.id)
            .setChatRoom(chatRoom)
            .setMessageType("attachment")
            .setAttachment(attachment)
            .setIsPaid(true)
            .build()

        RealmManager.save(message)
        uploadImageMessage(chatRoom, message)
    }

    override suspend fun setDraft(chatRoomId: String) {
        messageDao.deleteMessage(chatRoomId)
    }

    override fun getEventRelay(): b<Boolean> {
        return eventRelay
    }

    override suspend fun replyToMessage(text: String, chatRoom: ChatRoom, message: Message): Boolean {
        val reply: Message = Message.Builder()
            .setSender(getMe()?.id)
            .setReplyMessageId(message.id)
            .setText(text)
            .setChatRoom(chatRoom)
            .setMessageType("textRepliesResponse")
            .setRecipient(message.sender)
            .setIsWhisper(message.isWhisper)
            .build()
        RealmManager.save(reply)
        return sendMessageViaSocket(chatRoom, reply)
    }

    override fun observeRoomMessages(chatRoom: ChatRoom): io.reactivex.rxjava3.core.b<List<Message>> {
        return messageDao.observeMessages(chatRoom)
    }

    override suspend fun sendQuickReply(
        context: Context,
        chatRoom: ChatRoom,
        message: Message,
        reply: QuickReply
    ): Boolean {
        val messageText: String
        val type: String
        // A paste reply, or content type "clear_reply_message", is sent as a request with fixed
        // text. Any other reply sends its title.
        if (reply.paste || reply.contentType == "clear_reply_message") {
            type = "quickRepliesRequest"
            messageText = "clear_reply_message"
        } else {
            type = "quickRepliesResponse"
            messageText = reply.title.toString()
        }
        val chatMessage = Message.Builder()
            .setReplyMessageId(message.id)
            .setText(messageText)
            .setChatRoom(chatRoom)
            .setMessageType(type)
            .setSelect(reply.payload)
            .setWingmanIndex(reply.wingmanIndex)
            .setRecipient(message.sender)
            .setIsWhisper(message.isWhisper)
            .build()

        val payload = chatMessage.toJsonObject()
        val response = socketManager.sendWithAck(payload, null)
        // onFailure is inline, so this return leaves sendQuickReply with false. Nothing is saved
        // before sending; the message reaches Realm only through a non-null ack.
        response.onFailure { t ->
            reportThrowable(t)
            return false
        }

        val ackMessage = response.getOrNull()
        if (ackMessage != null) {
            processSentMessage(chatRoom, ackMessage)
            chatRoom.updateLastMessage(context, ackMessage)
        }

        return true
    }

    override fun clearCache() {
        cachedMe = null
    }

    override suspend fun loadMessages(chatRoom: ChatRoom, me: String?): Boolean {
        val chatRoomId: String = chatRoom.id!!
        var hasMoreMessage = false
        val oldestTimestamp = messageDao.findOldestTimestamp(chatRoomId)
        // The cutoff is one ms before the oldest stored message, or before now when the room has
        // none. An oldest timestamp of 10000 asks for messages before 9999.
        val toTimestamp = (oldestTimestamp ?: System.currentTimeMillis()) - 1
        val sdf =
            SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", DeviceInfo2.getSystemLocale())
        val timeStr = sdf.format(Date(toTimestamp))
        Logger.d("Sync chatroom \"" + chatRoom.title + "\" messages less than: " + timeStr + ", " + toTimestamp)
        try {
            val messages: List<Message> = messageApi.getMessagesBefore(
                chatRoomId, toTimestamp,
                100
            )
            if (messages.isNotEmpty()) {
                for (msg in messages) {
                    msg.applyDirection(me)
                    msg.applyStatus(chatRoom.seenAt)
                }
                messageDao.attachParentMessages(messages)
            }
            // A full page of 100 is taken as "maybe more"; if exactly 100 remained, the next call
            // just returns empty. A failed request returns false.
            hasMoreMessage = messages.size == 100
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return hasMoreMessage
    }

    override suspend fun createChatRoom(chatRoomId: String, me: String?) {
        val messages = messageDao.findImageMessagesWithoutUnlockType(chatRoomId)
        val messageIds = messages.mapNotNull { it.id }
        // Each message is fetched on its own. A failure is converted and skipped, so the rest
        // still refresh.
        for (messageId in messageIds) {
            try {
                val msg = messageApi.getMessage(messageId)
                msg.applyDirection(me)
                RealmManager.save(msg)
            } catch (e: Exception) {
                e.toApiError()
            }
        }
    }

    override fun resetRoom(chatRoom: ChatRoom) {
        // A room without an id does nothing. Deletion runs asynchronously on IO, and this returns
        // before it finishes.
        val chatRoomId = chatRoom.id ?: return
        launch(Dispatchers.IO) {
            messageDao.deleteMessagesOfChatRoom(chatRoomId)
            chatRoom.updateLastMessage(context, "MessageRepository")
        }
    }

    suspend fun sendMessageViaSocket(chatRoom: ChatRoom, chatMessage: Message): Boolean {
        val payload = chatMessage.toJsonObject()
        val response = socketManager.sendWithAck(payload, null)
        // A successful send with a null ack still returns true, leaving the local copy as it was
        // saved before sending.
        if (response.isSuccess) {
            val ackMessage = response.getOrNull()
            if (ackMessage != null) {
                processSentMessage(chatRoom, ackMessage)
            }
            return true
        }

        // fall back to sending over HTTP
        if (sendMessageViaHttp(chatRoom, chatMessage).isSuccess) return true

        val t = response.exceptionOrNull()
        if (t != null) {
            reportThrowable(t)
        }
        // This error still ends with status 2, the value processSentMessage assigns, and refreshes
        // the room's last message, yet it returns false.
        if (t is JsonErrorException && t.message == "Parse Error") {
            chatMessage.status = 2
            // Update attachment file path
            chatMessage.attachment?.filePath = chatMessage.attachment?.filePath
            RealmManager.save(chatMessage)
            chatRoom.updateLastMessage(context, chatMessage)
            return false
        }

        // Update message status in DB
        chatMessage.status = 3
        RealmManager.save(chatMessage)
        return false
    }

    suspend fun sendMessageViaHttp(chatRoom: ChatRoom, message: Message): Result<SuccessResponse> {
        return try {
            val response = messageApi.sendMessage(message.toJsonObject().toString())
            processSentMessage(chatRoom, message)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun updateChatRoom(
        chatRoom: ChatRoom,
        isPaid: Boolean,
        filePath: String,
        title: String?
    ) {
        val attachment = Attachment.Builder()
            .setFile(filePath, "messages", title)
            .setUnlockType(if (isPaid) "iap" else null)
            .build()
        val message: Message = Message.Builder()
            .setSender(getMe()?.id)
            .setChatRoom(chatRoom)
            .setMessageType("attachment")
            .setAttachment(attachment)
            .setIsPaid(isPaid)
            .build()

        RealmManager.save(message)
        uploadImageMessage(chatRoom, message)
    }

    private suspend fun syncActiveChatRooms(): Boolean {
        Logger.d("Sync active chat rooms")
        val status = "active"
        val limit = 30
        val activeChatRoomIds = ArrayList<String>()
        var hasMoreChatRooms = false
        try {
            var newestId: String? = null
            var newTimestamp = -1000L
            while (true) {
                val chatRooms = ArrayList(
                    chatRoomGatewayApi.getChatRoomsByStatus(
                        status, newestId,
                        limit
                    )
                )
                // Sorting descending by updateAt puts the room with the oldest update time in this
                // page last, and its id is the cursor for the next page.
                chatRooms.sortWith { r1: ChatRoom, r2: ChatRoom ->
                    r2.updateAt.compareTo(r1.updateAt)
                }
                if (chatRooms.isNotEmpty()) {
                    RealmManager.saveAll(chatRooms)
                    newestId = chatRooms.lastOrNull()?.id
                    val timestamp: Long = chatRooms.maxOfOrNull { it.updateAt } ?: -1000L
                    newTimestamp = max(timestamp, newTimestamp)
                    activeChatRoomIds.addAll(chatRooms.mapNotNull { it.id })
                }
                // A page shorter than 30 is the last one. The newest updateAt across all pages
                // becomes the checkpoint syncChatRooms starts from, and returning true lets it
                // run.
                if (chatRooms.size != limit) {
                    hasMoreChatRooms = true
                    val editor = getPrefs(context).edit()
                    editor.putLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", newTimestamp)
                    editor.apply()
                    break
                }
            }
        } catch (e: Exception) {
            e.toApiError()
        }
        // sync messages of active chat rooms
        val me = meDao.fetchMe()?.id
        // These are fire-and-forget: this method returns, and syncChatRooms may start, while these
        // room syncs are still running.
        for (chatRoomId in activeChatRoomIds) {
            launch(syncExecutor.asCoroutineDispatcher()) {
                syncChatRoom(chatRoomId, me)
            }
        }
        return hasMoreChatRooms
    }

    private suspend fun syncChatRooms() {
        val sharedPreferencesKey = "LAST_SYNC_CHAT_ROOM_TIMESTAMP"
        try {
            // The stored checkpoint minus 1 returns rooms updated exactly at it again. With no
            // stored value, the query starts at -1001.
            var from = getPrefs(context).getLong(sharedPreferencesKey, -1000L) - 1
            while (true) {
                val sdf =
                    SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", DeviceInfo2.getSystemLocale())
                val timeStr = sdf.format(Date(from))
                Logger.d("Sync chatrooms from: $timeStr")
                val rooms = ArrayList(
                    chatRoomGatewayApi.getChatRooms(
                        from,
                        20
                    )
                )
                val roomCount = rooms.size
                // The next page starts at this page's newest updateAt. An empty page yields 0,
                // which is never stored and ends the loop, since 0 != 20.
                from = rooms.maxOfOrNull { it.updateAt } ?: 0L

                // rooms that are no longer available or have expired
                val unavailableRooms = rooms.filterNot { room ->
                    ((room.status == "available") || room.status == "anonymous") && !room.isExpiredByTime
                }

                for (room in unavailableRooms) {
                    val roomId = room.id
                    RealmManager.updateSuspend(ChatRoom::class.java) { equalTo("id", roomId) }
                    messageDao.deleteMessagesOfChatRoom(roomId)
                }

                // sort rooms by desc updated time
                rooms.sortWith { o1: ChatRoom, o2: ChatRoom ->
                    o2.updateAt.compareTo(o1.updateAt)
                }

                if (rooms.isNotEmpty()) {
                    // Every returned room, unavailable ones included, is flagged hasUpdate. A
                    // MessageSyncing row is created for a room that lacks one.
                    for (chatRoom in rooms) {
                        chatRoom.updateLastMessage(context, "MessageRepository")
                        val messageSyncing = RealmManager.findFirst(MessageSyncing::class.java) {
                            equalTo("chatRoomId", chatRoom.id)
                        } ?: MessageSyncing(chatRoom.id.toString())
                        messageSyncing.hasUpdate = true
                        RealmManager.save(messageSyncing)
                    }
                    val me = meDao.fetchMe()?.id
                    val latestRoom = rooms.firstOrNull()
                    // After the descending sort, the first room is the most recently updated one.
                    // The preference is written once, the first time that room is not AI for the
                    // current user.
                    if ((latestRoom == null || !latestRoom.isAI(me))
                        && !getPrefs(context).contains("IS_LAUNCH_IN_APP_REVIEW")
                    ) {
                        val editor = getPrefs(context).edit()
                        editor.putBoolean("IS_LAUNCH_IN_APP_REVIEW", true)
                        editor.apply()
                    }
                }

                // Skipping 0 keeps an empty page from resetting the checkpoint.
                if (from != 0L) {
                    val editor = getPrefs(context).edit()
                    editor.putLong(sharedPreferencesKey, from)
                    editor.apply()
                }
                if (roomCount != 20) {
                    break
                }
            }
        } catch (e: Exception) {
            // A failed page stops paging, but rooms flagged in this or an earlier run are still
            // synced below.
            syncingStateRelay.accept(false)
            e.toApiError()
        }
        // This includes rooms left with hasUpdate true by earlier runs that failed midway. Each is
        // synced on syncExecutor, and duplicates are dropped in syncChatRoom.
        val syncings = RealmManager.findAll<MessageSyncing> { equalTo("hasUpdate", true) }
        if (syncings.isEmpty()) {
            syncingStateRelay.accept(false)
            return
        }
        val me = meDao.fetchMe()?.id
        for (messageSyncing in syncings) {
            launch(syncExecutor.asCoroutineDispatcher()) {
                syncChatRoom(messageSyncing.chatRoomId, me)
            }
        }
    }

    private suspend fun syncNewerMessages(chatRoom: ChatRoom, me: String?, messageSyncing: MessageSyncing) {
        val chatRoomId = chatRoom.id!!
        // The +1 skips the message already stored at the checkpoint: a checkpoint of 5000 starts
        // the query at 5001.
        var updateFrom = messageSyncing.lastSyncTimeStamp + 1
        val sdf =
            SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", DeviceInfo2.getSystemLocale())
        val timeStr = sdf.format(Date(updateFrom))
        Logger.d("Sync chatroom \"" + chatRoom.title + "\" messages bigger than: " + timeStr)
        try {
            var shouldQueryNext: Boolean
            do {
                shouldQueryNext = true
                val unreadMessages: List<Message> =
                    messageApi.getMessagesAfter(
                        chatRoomId, updateFrom,
                        200
                    )
                // An empty page, or one shorter than 200, ends the loop and clears hasUpdate. If a
                // request throws, hasUpdate stays true and the timestamp of the last good page is
                // still saved below, so the next sync resumes there.
                if (unreadMessages.isEmpty()) {
                    messageSyncing.hasUpdate = false
                    shouldQueryNext = false
                } else {
                    for (message in unreadMessages) {
                        message.applyDirection(me)
                        message.applyStatus(chatRoom.seenAt)
                    }
                    messageDao.attachParentMessages(unreadMessages)
                    chatRoom.updateLastMessage(context, "MessageRepository")
                    // The list is non-empty here, so maxOf cannot throw. The next page starts at
                    // the newest updatedAt seen.
                    updateFrom = unreadMessages.maxOf { it.updatedAt }
                    messageSyncing.lastSyncTimeStamp = updateFrom
                    if (unreadMessages.size != 200) {
                        messageSyncing.hasUpdate = false
                        shouldQueryNext = false
                    }
                }
            } while (shouldQueryNext)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        RealmManager.save(messageSyncing)
        finishChatRoomSync(chatRoomId)
    }

    private suspend fun syncOlderMessages(chatRoom: ChatRoom, me: String?, messageSyncing: MessageSyncing) {
        val chatRoomId = chatRoom.id!!
        // This is captured before the request and stored as the checkpoint, so anything arriving
        // during or after the fetch is picked up by syncNewerMessages next time. Only the newest
        // 200 are fetched; older ones are left to loadMessages, which pages back from the oldest
        // stored message.
        val syncStartTimestamp = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", DeviceInfo2.getSystemLocale())
        val timeStr = sdf.format(Date(syncStartTimestamp))
        Logger.d("Sync chatroom \"" + chatRoom.title + "\" messages less than: " + timeStr)
        try {
            val messages: List<Message> =
                messageApi.getMessagesBefore(chatRoomId, syncStartTimestamp, 200)
            if (messages.isNotEmpty()) {
                for (message in messages) {
                    message.applyDirection(me)
                    message.applyStatus(chatRoom.seenAt)
                }
                messageDao.attachParentMessages(messages)
                // messages is non-empty here, and the newest by createAt becomes the last message
                // whatever order the server used.
                val lastMsg = messages.maxBy { it.createAt }
                chatRoom.updateLastMessage(context, lastMsg)
            }

            // set last sync timestamp
            messageSyncing.lastSyncTimeStamp = syncStartTimestamp
            messageSyncing.hasUpdate = false
            RealmManager.save(messageSyncing)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        finishChatRoomSync(chatRoomId)
    }

    override suspend fun getQuickReplies(chatRoomId: String) {
        syncChatRoom(chatRoomId, meDao.fetchMe()?.id)
    }

    override suspend fun getChatRoom(messageId: String): Result<Unit> {
        return try {
            messageApi.sendMessageFeedback(messageId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun reportMessage(reasonCode: Int, messageId: String): Result<Unit> {
        return try {
            messageApi.reportMessage(hashMapOf("messageId" to messageId, "reasonCode" to reasonCode))
            Result.success(Unit)
        } catch (e: Exception) {
            // This produces text like "Not found (404 12)".
            val errorMessage = if (e is HttpErrorException2) {
                e.errorMessage + " (" + e.statusCode + " " + e.errorCode + ")"
            } else {
                e.message ?: "Unknown error"
            }
            Result.failure(Exception(errorMessage))
        }
    }

    override suspend fun getChatRoomMembers(chatRoom: ChatRoom): Boolean {
        try {
            val config: PersonalConfig = meApi.getPersonalConfig()
            val chatbotId = config.botId
            if (chatbotId.isNullOrEmpty()) {
                reportException(IllegalArgumentException("Get chat bot error: lack of bot ID"))
                return false
            }
            val chatbot: User = userApi.getUser(chatbotId)
            val message = Message.Builder()
                .setText("call_bot")
                .setChatRoom(chatRoom)
                .setMessageType("hidden")
                .setRecipient(chatbot)
                .build()

            // The returned Result is not inspected, so true means only that nothing threw.
            socketManager.sendWithAck(message.toJsonObject(), null)
        } catch (e: Exception) {
            reportException(e)
            return false
        }
        return true
    }

    override suspend fun resendMessage(chatRoom: ChatRoom, message: Message): Boolean {
        // Status 1 is saved first, and a failed send then overwrites it with 3.
        message.status = 1
        RealmManager.save(message)
        return sendMessageViaSocket(chatRoom, message)
    }

    override suspend fun retryMessage(chatRoom: ChatRoom, message: Message) {
        message.status = 1
        RealmManager.save(message)
        uploadImageMessage(chatRoom, message)
    }

    override suspend fun retrySendMessage(chatRoom: ChatRoom, message: Message) {
        message.status = 1
        RealmManager.save(message)
        sendMessageViaSocket(chatRoom, message)
    }

    override suspend fun unlockMessage(
        me: String?,
        messageId: String,
        productId: String,
        purchaseToken: String
    ): Result<Unit> {
        return try {
            val options = hashMapOf(
                "platform" to "android",
                "productId" to productId,
                "purchaseToken" to purchaseToken
            )
            val message = messageApi.unlockMessage(messageId, options)
            message.applyDirection(me)
            RealmManager.save(message)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun uploadImageMessage(chatRoom: ChatRoom, message: Message) {
        val attachment = message.attachment
        try {
            val imagePart = ImageUtils.createMultipartPart(attachment?.filePath)
            // Without an image part, the upload is skipped but the message is still sent over the
            // socket.
            if (imagePart == null) {
                androidx.camera.camera2.internal.u0.c(message)
                reportException(
                    IllegalArgumentException(
                        "Send image error: lack of image path"
                    )
                )
                sendMessageViaSocket(chatRoom, message)
                return
            }
            val result: Attachment
            val imageList: MutableList<MultipartBody.Part> = arrayListOf(imagePart)
            val blurPath = attachment?.blurPath
            if (blurPath != null) {
                val blurImagePart = ImageUtils.createMultipartPart(blurPath)
                if (blurImagePart != null) {
                    imageList.add(blurImagePart)
                }
            }
            val width: Int = attachment?.width ?: 0
            val height: Int = attachment?.height ?: 0
            val unlockType: String? = attachment?.unlockType
            result =
                if (imageList.size > 1) {
                    messageApi.uploadBlurredAttachments(width, height, unlockType, imageList)
                } else {
                    messageApi.uploadAttachment(
                        width, height,
                        unlockType, attachment?.type,
                        attachment?.audioInfo, imagePart
                    )
                }
            message.attachment = result
            // attachment still refers to the pre-upload object, so the local file and blur paths
            // are copied onto the server's attachment that replaces it.
            message.attachment?.filePath = attachment?.filePath
            message.attachment?.blurPath = attachment?.blurPath
            RealmManager.save(message)
            sendMessageViaSocket(chatRoom, message)
        } catch (e: Exception) {
            // Update message status in DB
            message.status = 3
            RealmManager.save(message)
            e.toApiError()
        }
    }

    private suspend fun syncChatRoom(chatRoomId: String, me: String?) {
        // A room missing from Realm returns before its id is added, so no finishChatRoomSync is
        // owed for it.
        val chatRoom = RealmManager.findFirst(ChatRoom::class.java) { equalTo("id", chatRoomId) } ?: return
        // syncingChatRoomIds is a plain ArrayList and is only read or written while holding
        // syncSemaphore. That makes the check and the add below one step, so a room is synced by
        // at most one coroutine at a time. A duplicate request returns without waiting for the
        // running one.
        syncSemaphore.acquire()
        if (syncingChatRoomIds.any { syncingId -> syncingId == chatRoom.id }) {
            syncSemaphore.release()
            return
        }
        syncingChatRoomIds.add(chatRoom.id!!)
        syncSemaphore.release()
        syncingStateRelay.accept(true)
        val messageSyncing: MessageSyncing =
            RealmManager.findFirst(MessageSyncing::class.java) { equalTo("chatRoomId", chatRoomId) }
                ?: MessageSyncing(chatRoom.id.toString(), true)
        // -1 marks a room never synced, which gets the newest 200 messages before now. Any other
        // value resumes with messages updated after that timestamp.
        if (messageSyncing.lastSyncTimeStamp == -1L) syncOlderMessages(
            chatRoom,
            me,
            messageSyncing
        )
        else syncNewerMessages(chatRoom, me, messageSyncing)
    }

    private suspend fun processSentMessage(chatRoom: ChatRoom, message: Message) {
        message.status = 2
        // keep file path of attachment
        message.attachment?.filePath = message.attachment?.filePath
        message.applyDirection(getMe()?.id)
        // parent message
        message.message?.id?.let { id ->
            val parentMsg: Message? =
                RealmManager.findFirst(Message::class.java) { equalTo("id", id) }
            message.message = parentMsg
        }
        RealmManager.save(message)
        chatRoom.updateLastMessage(context, message)
    }

    private suspend fun trackChatStreak() {
        val prefs = getPrefs(context)
        val lastTrackTimestamp = prefs.getLong("LAST_TRACK_STREAK_TIMESTAMP", 0L)
        val format: DateFormat = SimpleDateFormat("yyyyMMdd", DeviceInfo2.getSystemLocale())
        // track at most once per day
        if (format.format(Date(lastTrackTimestamp)) == format.format(Date())) return
        // The timestamp is written before the work below, so a later failure still skips tracking
        // for the rest of the day.
        val editor = prefs.edit()
        editor.putLong("LAST_TRACK_STREAK_TIMESTAMP", Date().time)
        editor.apply()

        val chatRooms = chatRoomDao.findAll()
        val me = meDao.fetchMe()?.id
        val maxStreak = chatRooms.maxOfOrNull { it.getStreak(me) } ?: 0
        // The event needs a streak of 3 or more and a non-null Analytics.context. The flag in that
        // context's prefs limits it to once.
        if (maxStreak > 2 && Analytics.isGaldeliaEnabled) {
            val analyticsContext = Analytics.context
            if (analyticsContext != null) {
                val analyticsPrefs = getPrefs(analyticsContext)
                if (!analyticsPrefs.getBoolean("galdelia_streak_2_sent", false)) {
                    val analyticsEditor = analyticsPrefs.edit()
                    analyticsEditor.putBoolean("galdelia_streak_2_sent", true)
                    analyticsEditor.apply()
                    Analytics.galdeliaAttributionClient.sendEvent("chat_streak_2")
                }
            }
        }
        // This is set on every tracked day, and is 0 when there are no rooms.
        Analytics.setUserProperty(maxStreak, "streak")
        Analytics.logUserProperties()
    }

    init {
        launch(Dispatchers.IO) {
            // This runs only when an Authentication row exists, and prepareMessages runs before
            // the first sync.
            RealmManager.findFirst(Authentication::class.java, null) ?: return@launch
            messageDao.prepareMessages()
            getUnreadCount()
        }
    }
}
