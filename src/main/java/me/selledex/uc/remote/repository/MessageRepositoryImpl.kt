package me.selledex.uc.remote.repository

import android.content.Context
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.functions.Function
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
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.rxrelay3.BehaviorRelay
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.kotlin.deleteFromRealm
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.network.exception.SelledexSocketException
import me.selledex.uc.worker.ReportMessageWorker
import me.selledex.uc.worker.UnsendMessageWorker
import java.io.File

class MessageRepository(
    private val context: Context,
    private val messageApi: MessageApi,
    private val meApi: MeApi,
    private val userApi: UserApi,
    internal val chatRoomApi: ChatRoomApi,
    private val chatRoomGatewayApi: ChatRoomFetchApi,
    private val meDao: MeDao,
    private val messageDao: MessageDao,
    internal val chatRoomDao: ChatRoomDao,
    private val socketManager: SocketManager
) {
    /**
     * A cached pool adds a thread per concurrent room sync and reuses idle ones.
     */
    private val syncExecutor: ExecutorService = Executors.newCachedThreadPool()
    private val isSyncing = AtomicBoolean(false)
    private val isInitialSyncStarted = AtomicBoolean(false)
    private val syncSemaphore = Semaphore(1)
    private val syncingChatRoomIds = ArrayList<String>()
    private val syncingStateRelay = BehaviorRelay.create<Boolean>()
    private val syncTriggerRelay = BehaviorRelay.create<Unit>()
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
        .combineLatest(syncTriggerRelay, socketManager.isConnectedRelay)
        .map { (_, event) -> event }

    /**
     * A null from meDao is not cached, so the lookup repeats until a row exists. clearCache forces
     * a reload.
     */
    suspend fun getMe(): Me? {
        if (me == null) {
            me = meDao.fetchMe()
        }
        return me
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

    suspend fun getUnreadCount() {
        // getAndSet makes a second caller return at once instead of waiting. The flag guards only
        // this method. Room syncs launched from here keep running on syncExecutor after it is
        // cleared, and their progress is tracked by syncingChatRoomIds.
        if (isSyncing.getAndSet(true)) return
        syncingStateRelay.accept(true)
        // With no stored value, the default -1000 minus 1000 gives -2000, which selects the
        // first-sync path. A stored 5000 gives 4000 and goes straight to syncChatRooms. When no
        // active room comes back, syncActiveChatRooms stores -1000, so the next run takes the
        // first-sync path again.
        val lastSync = context.getPrefs().getLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", -1000L) - 1000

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

    fun observeMessages() = syncingStateObservable

    suspend fun sendText(text: String, chatRoom: ChatRoom, replyMessage: Message?) {
        // Text holding a Giphy id is sent as type "giphyId"; anything else goes as "text".
        val chatMessage: Message = if (Message.getGiphyIdFromText(text) != null) sendGiphyMessage(text, chatRoom, replyMessage)
        else buildTextMessage(text, chatRoom, replyMessage)
        // Saving before the send gives the failure path a stored row to update.
        RealmManager.save(chatMessage)
        sendMessageViaSocket(chatRoom, chatMessage)
    }

    suspend fun markAsRead(chatRoomId: String, isSeen: Boolean) {
        socketManager.emitTyping(chatRoomId, isSeen).onFailure {
            it.reportThrowable()
        }
    }

    suspend fun deleteChatRoom(messageId: String): Result<Message> {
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

    suspend fun sendImage(context: Context, chatRoom: ChatRoom, messageId: String): Message? {
        try {
            // A message already in Realm is used without a network call.
            val msg = messageDao.getMessage(messageId)
            if (msg != null) {
                chatRoom.updateLastMessage(context, msg)
                return msg
            }

            // Direction comes from the Authentication row's userId, not from getMe.
            val me = RealmManager.query(Authentication::class.java)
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

    suspend fun sendMediaMessage(chatRoom: ChatRoom, uri: Uri, duration: String) {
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

    suspend fun setDraft(chatRoomId: String) {
        messageDao.deleteById(chatRoomId)
    }

    fun getEventRelay(): BehaviorRelay<Boolean> {
        return eventRelay
    }

    suspend fun replyToMessage(text: String, chatRoom: ChatRoom, message: Message): Boolean {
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

    fun observeRoomMessages(chatRoom: ChatRoom): Flowable<List<Message>> {
        return RxJavaBridge.toV3Flowable(messageDao.findAllAsFlowable(chatRoom))
    }

    fun clearCache() {
        me = null
    }

    suspend fun loadMessages(chatRoom: ChatRoom, me: String?): Boolean {
        val chatRoomId: String = chatRoom.id!!
        var hasMoreMessage = false
        val oldestTimestamp = messageDao.findOldestByChatRoomId(chatRoomId)
        // The cutoff is one ms before the oldest stored message, or before now when the room has
        // none. An oldest timestamp of 10000 asks for messages before 9999.
        val toTimestamp = (oldestTimestamp ?: System.currentTimeMillis()) - 1
        val sdf =
            SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", DeviceInfo2.getSystemLocale())
        val timeStr = sdf.format(Date(toTimestamp))
        Logger.d("Sync chatroom \"" + chatRoom.title + "\" messages less than: " + timeStr + ", " + toTimestamp)
        try {
            val messages: List<Message> = messageApi.getMessagesLessThan(
                chatRoomId, toTimestamp,
                100
            )
            if (messages.isNotEmpty()) {
                for (msg in messages) {
                    msg.applyDirection(me)
                    msg.applyStatus(chatRoom.seenAt)
                }
                messageDao.save(messages)
            }
            // A full page of 100 is taken as "maybe more"; if exactly 100 remained, the next call
            // just returns empty. A failed request returns false.
            hasMoreMessage = messages.size == 100
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return hasMoreMessage
    }

    suspend fun createChatRoom(chatRoomId: String, me: String?) {
        val messages = messageDao.findImgNoUnlockType(chatRoomId)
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

    fun resetRoom(chatRoom: ChatRoom) {
        // A room without an id does nothing. Deletion runs asynchronously on IO, and this returns
        // before it finishes.
        val chatRoomId = chatRoom.id ?: return
        launch(Dispatchers.IO) {
            messageDao.deleteByChatRoom(chatRoomId)
            chatRoom.updateLastMessage(context, "MessageRepository")
        }
    }

    suspend fun sendMessageViaSocket(chatRoom: ChatRoom, chatMessage: Message): Boolean {
        val payload = chatMessage.toJsonObject()
        val response = socketManager.emitMessage(payload, null)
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
            t.reportThrowable()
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
        chatMessage.status = Message.Status.FAILURE
        RealmManager.save(chatMessage)
        return false
    }

    suspend fun sendMessageViaHttp(chatRoom: ChatRoom, message: Message): Result<SuccessResponse> {
        return try {
            val response = messageApi.postMessage(message.toJsonObject().toString())
            processSentMessage(chatRoom, message)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun updateChatRoom(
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
                    RealmManager.save(chatRooms)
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
                    val editor = context.getPrefs().edit()
                    editor.putLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", newTimestamp)
                    editor.apply()
                    break
                }
            }
        } catch (e: Exception) {
            syncingStateRelay.accept(false)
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

    suspend fun syncChatRooms() {
        val sharedPreferencesKey = "LAST_SYNC_CHAT_ROOM_TIMESTAMP"
        try {
            // The stored checkpoint minus 1 returns rooms updated exactly at it again. With no
            // stored value, the query starts at -1001.
            var from = context.getPrefs().getLong(sharedPreferencesKey, -1000L) - 1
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
                    ((room.status == "available") || room.status == "anonymous") && !room.isExpiredByTime()
                }

                for (room in unavailableRooms) {
                    val roomId = room.id ?: continue
                    RealmManager.delete(ChatRoom::class.java) { equalTo("id", roomId) }
                    messageDao.deleteByChatRoom(roomId)
                }

                // sort rooms by desc updated time
                rooms.sortWith { o1: ChatRoom, o2: ChatRoom ->
                    o2.updateAt.compareTo(o1.updateAt)
                }

                if (rooms.isNotEmpty()) {
                    // Every returned room that is still available is flagged hasUpdate. A
                    // MessageSyncing row is created for a room that lacks one.
                    for (chatRoom in rooms) {
                        if (chatRoom in unavailableRooms) continue
                        chatRoom.updateLastMessage(context, "MessageRepository")
                        val messageSyncing = RealmManager.query(MessageSyncing::class.java) {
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
                        && !context.getPrefs().contains("IS_LAUNCH_IN_APP_REVIEW")
                    ) {
                        val editor = context.getPrefs().edit()
                        editor.putBoolean("IS_LAUNCH_IN_APP_REVIEW", true)
                        editor.apply()
                    }
                }

                // Skipping 0 keeps an empty page from resetting the checkpoint.
                if (from != 0L) {
                    val editor = context.getPrefs().edit()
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
        val syncings = RealmManager.queryAll(MessageSyncing::class.java) { equalTo("hasUpdate", true) }
        if (syncings.isEmpty()) {
            syncingStateRelay.accept(false)
            return
        }
        val me = meDao.fetchMe()?.id
        for (messageSyncing in syncings) {
            launch(syncExecutor.asCoroutineDispatcher()) {
                syncChatRoom(messageSyncing.chatRoomId ?: return@launch, me)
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
                    messageApi.getMessagesBiggerThan(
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
                    messageDao.save(unreadMessages)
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
                messageApi.getMessagesLessThan(chatRoomId, syncStartTimestamp, 200)
            if (messages.isNotEmpty()) {
                for (message in messages) {
                    message.applyDirection(me)
                    message.applyStatus(chatRoom.seenAt)
                }
                messageDao.save(messages)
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

    suspend fun getQuickReplies(chatRoomId: String) {
        syncChatRoom(chatRoomId, meDao.fetchMe()?.id)
    }

    suspend fun getChatRoom(messageId: String): Result<Unit> {
        return try {
            messageApi.feedback(messageId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun reportMessage(reasonCode: Int, messageId: String): Result<Unit> {
        return try {
            messageApi.reportMessage(hashMapOf("messageId" to messageId, "reasonCode" to reasonCode))
            Result.success(Unit)
        } catch (e: Exception) {
            // This produces text like "Not found (404 12)".
            val errorMessage = if (e is HttpErrorException2) {
                e.msg + " (" + e.statusCode + " " + e.errorCode + ")"
            } else {
                e.message ?: "Unknown error"
            }
            Result.failure(Exception(errorMessage))
        }
    }

    suspend fun getChatRoomMembers(chatRoom: ChatRoom): Boolean {
        try {
            val config: PersonalConfig = meApi.getPersonalConfig()
            val chatbotId = config.botId
            if (chatbotId.isNullOrEmpty()) {
                IllegalArgumentException("Get chat bot error: lack of bot ID").reportException()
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
            socketManager.emitMessage(message.toJsonObject(), null)
        } catch (e: Exception) {
            e.reportException()
            return false
        }
        return true
    }

    suspend fun resendMessage(chatRoom: ChatRoom, message: Message): Boolean {
        // Status 1 is saved first, and a failed send then overwrites it with 3.
        message.status = Message.Status.IN_PROGRESS
        RealmManager.save(message)
        return sendMessageViaSocket(chatRoom, message)
    }

    suspend fun retryMessage(chatRoom: ChatRoom, message: Message) {
        message.status = Message.Status.IN_PROGRESS
        RealmManager.save(message)
        uploadImageMessage(chatRoom, message)
    }

    suspend fun retrySendMessage(chatRoom: ChatRoom, message: Message) {
        message.status = Message.Status.IN_PROGRESS
        RealmManager.save(message)
        sendMessageViaSocket(chatRoom, message)
    }

    suspend fun unlockMessage(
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
            val imagePart = ImageUtils.createFilePart(attachment?.filePath)
            // Without an image part, the upload is skipped but the message is still sent over the
            // socket.
            if (imagePart == null) {
                message.deleteFromRealm()
                IllegalArgumentException("Send image error: lack of image path").reportException()
                sendMessageViaSocket(chatRoom, message)
                return
            }
            val result: Attachment
            val imageList: MutableList<MultipartBody.Part> = arrayListOf(imagePart)
            val blurPath = attachment?.blurPath
            if (blurPath != null) {
                val blurImagePart = ImageUtils.createFilePart(blurPath)
                if (blurImagePart != null) {
                    imageList.add(blurImagePart)
                }
            }
            val width: Int = attachment?.width ?: 0
            val height: Int = attachment?.height ?: 0
            val unlockType: String? = attachment?.unlockType
            result =
                if (imageList.size > 1) {
                    messageApi.postAttachmentBlurMulti(width, height, unlockType, imageList)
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
            message.status = Message.Status.FAILURE
            RealmManager.save(message)
            e.toApiError()
        }
    }

    internal suspend fun syncChatRoom(chatRoomId: String, me: String?) {
        // A room missing from Realm returns before its id is added, so no finishChatRoomSync is
        // owed for it.
        val chatRoom = RealmManager.query(ChatRoom::class.java) { equalTo("id", chatRoomId) } ?: return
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
            RealmManager.query(MessageSyncing::class.java) { equalTo("chatRoomId", chatRoomId) }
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
                RealmManager.query(Message::class.java) { equalTo("id", id) }
            message.message = parentMsg
        }
        RealmManager.save(message)
        chatRoom.updateLastMessage(context, message)
    }

    private suspend fun trackChatStreak() {
        val prefs = context.getPrefs()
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
                val analyticsPrefs = analyticsContext.getPrefs()
                if (!analyticsPrefs.getBoolean("galdelia_streak_2_sent", false)) {
                    val analyticsEditor = analyticsPrefs.edit()
                    analyticsEditor.putBoolean("galdelia_streak_2_sent", true)
                    analyticsEditor.apply()
                    Analytics.galdeliaAttributionClient.trackEvent("chat_streak_2")
                }
            }
        }
        // This is set on every tracked day, and is 0 when there are no rooms.
        Analytics.Tracker().putUserProperty(maxStreak, "streak").sendAmplitudeIdentify()
    }

    init {
        launch(Dispatchers.IO) {
            // This runs only when an Authentication row exists, and prepareMessages runs before
            // the first sync.
            RealmManager.query(Authentication::class.java) ?: return@launch
            if (!isInitialSyncStarted.compareAndSet(false, true)) return@launch
            messageDao.clear()
            getUnreadCount()
        }
    }

    /**
     * Ignores both the flag and the string, mapping every pair to Unit.
     */
    object MessageSeenMapper : Function<Pair<Boolean, String?>, Unit> {
        override fun apply(it: Pair<Boolean, String?>) = Unit
    }

    // Moved from MessageRepository.kt, the second copy of this class.
    /**
     * Cached current user, filled lazily by getMe from meDao and reused by every later message
     * build.
     */
    var me: Me? = null

    private val disposeBag = CompositeDisposable()

    /**
     * Set while syncChatRooms runs, so an overlapping call returns at once instead of starting a
     * second sync.
     */
    private val isUpdatingChatRoom = AtomicBoolean(false)
    /**
     * Used as a mutex: with one permit, only one coroutine at a time reads or changes
     * updatingMessageList.
     */
    private val updatingMessageSemaphore = Semaphore(1)
    private val updatingMessageList = mutableListOf<String>()
    /**
     * True while no image upload is running; trySendImage flips it to false to take the single
     * upload slot.
     */
    private val isNotSendingImage = AtomicBoolean(true)
    private val sendImageQueue = mutableListOf<Pair<ChatRoom, Message>>()

    /**
     * Emits true when a chat room or message sync starts and false when everything has finished or
     * the room-list fetch fails.
     */
    private val _chatRoomUpdatingRelay = BehaviorRelay.create<Boolean>()
    val chatRoomUpdating: Observable<Boolean> = _chatRoomUpdatingRelay

    internal val _chatBadgeUpdateRelay = BehaviorRelay.create<Unit>()
    /**
     * combineLatest emits nothing until both the local relay and the socket's badge stream have
     * emitted once, then emits Unit whenever either one fires.
     */
    val chatBadgeUpdateRelay: Observable<Unit> = Observables.combineLatest(
        _chatBadgeUpdateRelay,
        socketManager.chatRoomBadgeUpdated
    ).map {}

    /**
     * Runs only when an Authentication record exists: it clears stored messages and then runs the
     * first sync (getUnreadCount) on the IO dispatcher, unless the init above started it first.
     */
    init {
        Dispatchers.IO.launch {
            RealmManager.query(Authentication::class.java)?.let {
                if (!isInitialSyncStarted.compareAndSet(false, true)) return@launch
                messageDao.clear()
                getUnreadCount()
            }
        }
    }

    fun findAllAsFlowable(chatRoom: ChatRoom): Flowable<List<Message>> =
        RxJavaBridge.toV3Flowable(messageDao.findAllAsFlowable(chatRoom))

    suspend fun typing(chatRoomId: String?, isTyping: Boolean) {
        socketManager.emitTyping(chatRoomId, isTyping).onFailure { it.record() }
    }


    /**
     * The message is saved before sending so it is shown locally even if both the socket and the
     * HTTP send fail.
     */
    suspend fun sendText(chatRoom: ChatRoom, text: String?, replyMessage: Message?) {
        val message = buildMessage(chatRoom, text, replyMessage)
        RealmManager.save(message)
        sendMessage(chatRoom, message)
    }

    private suspend fun buildMessage(chatRoom: ChatRoom, text: String?, replyMessage: Message?): Message {
        // Text containing a Giphy id becomes a "giphyId" message; any other text, including null,
        // becomes a plain "text" message.
        return if (text?.let { Message.getGiphyIdFromText(it) } != null)
            buildGiphyMessage(chatRoom, text, replyMessage)
        else
            buildTextMessage(chatRoom, text, replyMessage)
    }

    private suspend fun buildGiphyMessage(chatRoom: ChatRoom, text: String?, replyMessage: Message?): Message {
        return Message.Builder()
            .setSender(getMe()?.id)
            .setText(text)
            .setChatRoom(chatRoom)
            .setMessageType("giphyId")
            .setReplyMessage(replyMessage)
            .build()
    }

    private suspend fun buildTextMessage(chatRoom: ChatRoom, text: String?, replyMessage: Message?): Message {
        return Message.Builder()
            .setSender(getMe()?.id)
            .setText(text)
            .setChatRoom(chatRoom)
            .setMessageType("text")
            .setReplyMessage(replyMessage)
            .build()
    }

    suspend fun resendText(chatRoom: ChatRoom, message: Message) {
        // The status is reset to 1 and saved before retrying, so the message leaves the failed
        // state (3) while the send runs.
        message.status = Message.Status.IN_PROGRESS
        RealmManager.save(message)
        sendMessage(chatRoom, message)
    }

    suspend fun sendImage(
        chatRoom: ChatRoom,
        isPaid: Boolean,
        filePath: String?,
        blurPath: String? = null
    ) {
        // A paid image has unlock type "iap"; a free image has no unlock type.
        val attachment = Attachment.Builder()
            .setFile(filePath.orEmpty(), "image", blurPath)
            .setUnlockType(if (isPaid) "iap" else null)
            .build()

        val message = Message.Builder()
            .setSender(getMe()?.id)
            .setChatRoom(chatRoom)
            .setMessageType("attachment")
            .setAttachment(attachment)
            .setIsPaid(isPaid)
            .build()

        RealmManager.save(message)
        sendImage(chatRoom, message)
    }

    suspend fun resendImage(chatRoom: ChatRoom, message: Message) {
        message.status = Message.Status.IN_PROGRESS
        RealmManager.save(message)
        sendImage(chatRoom, message)
    }

    private suspend fun trySendImage() {
        // getAndSet lets only one caller drain the queue. Each pass sends one queued image, frees
        // the slot and recurses, and it stops once the queue is empty.
        if (!isNotSendingImage.getAndSet(false)) return
        val data = sendImageQueue.removeFirstOrNull()
        if (data == null) {
            isNotSendingImage.set(true)
            return
        }
        sendImage(data.first, data.second)
        isNotSendingImage.set(true)
        trySendImage()
    }

    private suspend fun sendImage(chatRoom: ChatRoom, message: Message) {
        val attachment = message.attachment
        try {
            // A null file part means there is no usable local image, so the message is removed
            // from Realm and the error is recorded.
            val file = ImageUtils.createFilePart(attachment?.filePath)
            if (file == null) {
                message.deleteFromRealm()
                IllegalArgumentException("Send image error: lack of image path").record()
                return
            } else {
                val files = mutableListOf(file)
                attachment?.blurPath?.let {
                    val blurFile = ImageUtils.createFilePart(it)
                    blurFile?.let { files.add(it) }
                }

                // When the blur file part was also built, both files go to the multi-file
                // endpoint; otherwise only the main image is uploaded. Either way the server's
                // attachment replaces the local one.
                message.attachment = if (files.size > 1) {
                    messageApi.postAttachmentBlurMulti(
                        attachment?.width ?: 0,
                        attachment?.height ?: 0,
                        attachment?.unlockType,
                        files
                    )
                } else {
                    messageApi.postAttachment(
                        attachment?.width ?: 0,
                        attachment?.height ?: 0,
                        attachment?.unlockType,
                        file
                    )
                }

                message.attachment?.filePath = attachment?.filePath
                message.attachment?.blurPath = attachment?.blurPath
                // Saving after the upload stores the server attachment before the message itself
                // is sent.
                RealmManager.save(message)
            }
            // The path comes from the attachment captured before the upload, so the local
            // source image is deleted once the message has been sent.
            if (sendMessage(chatRoom, message) && File(attachment?.filePath).exists()) {
                File(attachment?.filePath).delete()
            }
        } catch (e: Exception) {
            // Any exception from the upload or the send marks the message failed (status 3) and
            // saves it, so it can be retried with resendImage.
            message.status = Message.Status.FAILURE
            RealmManager.save(message)
            e.handle()
        }
    }

    suspend fun syncQuickReply(context: Context, chatRoom: ChatRoom, messageId: String): Message? {
        try {
            // Uses the stored quick-reply message if there is one. Otherwise it fetches the
            // message, sets its direction from the signed-in user's id and saves it. Either way
            // the message becomes the room's last message.
            val message = (messageDao.findQuickReply(messageId)
                ?: RealmManager.query(Authentication::class.java)?.userId.let { userId ->
                    messageApi.getMessage(messageId).apply {
                        applyDirection(userId)
                        RealmManager.save(this)
                    }
                }
            )
            chatRoom.updateLastMessage(context, message)
            return message
        } catch (e: Exception) {
            e.handle()
        }
        return null
    }

    suspend fun sendQuickReply(
        context: Context,
        chatRoom: ChatRoom,
        message: Message,
        quickReply: QuickReply
    ): Boolean {
        val requestMessage = Message.Builder()
            .setReplyMessageId(message.id)
            .setText(quickReply.title)
            .setChatRoom(chatRoom)
            .setMessageType("quickRepliesResponse")
            .setSelect(quickReply.payload)
            .setRecipient(message.sender)
            .setIsWhisper(message.isWhisper)
            .build()
        // A quick reply is sent only over the socket and is not saved locally beforehand, so
        // nothing is stored if the emit fails.
        socketManager.emitMessage(requestMessage.toJsonObject())
            .onFailure {
                it.record()
                // This returns from sendQuickReply itself, so the response is not processed after
                // a failure.
                return false
            }
            .getOrNull()?.let { responseMessage ->
                saveMessage(chatRoom, responseMessage)
                chatRoom.updateLastMessage(context, responseMessage)
            }
        return true
    }

    suspend fun sendTextReply(chatRoom: ChatRoom, message: Message, text: String?): Boolean {
        // Unlike a quick reply, a text reply has the current user as sender and is saved before
        // sending, so resendTextReply can retry it.
        val socketMessage = Message.Builder()
            .setSender(getMe()?.id)
            .setReplyMessageId(message.id)
            .setText(text)
            .setChatRoom(chatRoom)
            .setMessageType("textRepliesResponse")
            .setRecipient(message.sender)
            .setIsWhisper(message.isWhisper)
            .build()
        RealmManager.save(socketMessage)
        return sendMessage(chatRoom, socketMessage)
    }

    suspend fun resendTextReply(chatRoom: ChatRoom, message: Message): Boolean {
        message.status = Message.Status.IN_PROGRESS
        RealmManager.save(message)
        return sendMessage(chatRoom, message)
    }

    /**
     * Returns true if either the socket or the HTTP post succeeds. On socket success the server's
     * copy, not the local one, is saved through saveMessage.
     */
    private suspend fun sendMessage(chatRoom: ChatRoom, message: Message): Boolean {
        val socketResult = socketManager.emitMessage(message.toJsonObject())
        if (socketResult.isSuccess) {
            socketResult.getOrNull()?.let { saveMessage(chatRoom, it) }
            return true
        }

        // Fall back to the HTTP API when the socket fails
        if (postMessage(chatRoom, message).isSuccess) return true

        // Both transports have failed here; only the socket error is recorded, because postMessage
        // already passed its own error to handle.
        val throwable = socketResult.exceptionOrNull()
        throwable?.let { it.record() }
        // A socket "Parse Error" is stored with status 2, the same status used on success, and the
        // room's last message is updated, yet the call still returns false.
        if (throwable is SelledexSocketException && throwable.name == "Parse Error") {
            message.status = 2
            message.attachment?.let {
                it.filePath = message.attachment?.filePath
            }
            RealmManager.save(message)
            chatRoom.updateLastMessage(context, message)
            return false
        }

        // Any other failure leaves the message at status 3, which resendText, resendImage and
        // resendTextReply reset to 1 before retrying.
        message.status = Message.Status.FAILURE
        RealmManager.save(message)
        return false
    }

    internal suspend fun postMessage(chatRoom: ChatRoom, message: Message): Result<SuccessResponse> {
        return try {
            // On an HTTP success the local message is saved through saveMessage, because the
            // response is a SuccessResponse and carries no message.
            Result.success(messageApi.postMessage(message.toJsonObject().toString()).apply {
                saveMessage(chatRoom, message)
            })
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    private suspend fun saveMessage(chatRoom: ChatRoom, message: Message) {
        // Status 2 is the value used on every success path, and direction is set from the current
        // user's id.
        message.status = 2
        message.attachment?.let { it.filePath = message.attachment?.filePath }
        message.applyDirection(getMe()?.id)

        // The nested message is swapped for the Realm copy with the same id, so saving links the
        // existing record. If none is found, the nested field becomes null.
        val id = message.message?.id
        id?.let { messageId ->
            message.message = RealmManager.query(Message::class.java) { equalTo("id", messageId) }
        }

        RealmManager.save(message)
        chatRoom.updateLastMessage(context, message)
    }

    suspend fun getChatBot(chatRoom: ChatRoom): Boolean {
        try {
            // Reads the bot id from the personal config and loads that user, then emits a hidden
            // "call_bot" message to it. Any exception returns false.
            val meInfo = meApi.getPersonalConfig()
            val botId = meInfo.botId
            if (botId.isNullOrEmpty()) {
                IllegalArgumentException("Get chat bot error: lack of bot ID").record()
                return false
            }
            val response = userApi.getUser(botId)

            val data = Message.Builder()
                .setText("call_bot")
                .setChatRoom(chatRoom)
                .setMessageType("hidden")
                .setRecipient(response)
                .build()
            // The socket result is ignored, so true means only that the emit was attempted.
            socketManager.emitMessage(data.toJsonObject())
            return true
        } catch (e: Exception) {
            e.record()
        }
        return false
    }

    /**
     * Queues a ReportMessageWorker that runs only with a network connection, and returns LiveData
     * for that request's state.
     */
    fun report(messageId: String, reasonCode: Int): LiveData<WorkInfo?> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inputData: Data = workDataOf(
            "messageId" to messageId,
            "reasonCode" to reasonCode
        )
        val worker = OneTimeWorkRequestBuilder<ReportMessageWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
        // The work name is unique per message, and REPLACE means a second report for the same
        // message cancels a pending one and queues the new request.
        val uniqueWorkName = "ReportMessageWorker$messageId"
        WorkManager.getInstance(context)
            .beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, worker)
            .enqueue()
        // The LiveData follows this request's own id, not the unique work name.
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(worker.id)
    }

    /**
     * Same scheduling as report, using UnsendMessageWorker and only the message id as input.
     */
    fun unsend(messageId: String): LiveData<WorkInfo?> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val inputData: Data = workDataOf("messageId" to messageId)
        val worker = OneTimeWorkRequestBuilder<UnsendMessageWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
        val uniqueWorkName = "UnsendMessageWorker$messageId"
        WorkManager.getInstance(context)
            .beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, worker)
            .enqueue()
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(worker.id)
    }

    suspend fun unlock(
        meId: String?,
        messageId: String,
        productId: String,
        purchaseToken: String
    ): Result<Unit> = try {
        // Purchase details sent to unlock the message; the platform is always "android".
        val payload = hashMapOf<String, Any>().also {
            it["platform"] = "android"
            it["productId"] = productId
            it["purchaseToken"] = purchaseToken
        }
        // The server returns the unlocked message, which is saved with its direction set from meId
        // so it replaces the local copy.
        messageApi.unlockMessage(messageId, payload).apply { applyDirection(meId) }.let { RealmManager.save(it) }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun feedback(messageId: String): Result<Unit> = try {
        // Success means only that the call did not throw; the response is not used.
        messageApi.feedback(messageId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }


    /**
     * Pages through every active room, saving non-expired rooms and queuing a message sync for
     * each. Returns true only if the whole loop finished without an exception.
     */
    private suspend fun getActiveChatRooms(): Boolean {
        Logger.i("Sync active chat rooms")
        val chatRoomIds = mutableListOf<String>()
        var isFinished = false
        var count: Int
        var lastResourceId: String? = null
        var lastSyncTimestamp = -1000L
        try {
            // Each page asks for rooms after the id of the last room on the previous page. A page
            // of exactly 30 means another page is requested.
            do {
                val page = chatRoomGatewayApi.getChatRoomsByStatus("active", lastResourceId, 30)
                val result = page.filterNot { it.isExpiredByTime() }
                if (result.isNotEmpty()) RealmManager.save(result)
                count = page.size
                lastResourceId = page.lastOrNull()?.id
                // The stored sync timestamp is the newest updateAt seen. If no rooms come back it
                // stays -1000, so the next syncChatRooms repeats this full fetch.
                result.maxOfOrNull { it.updateAt }?.let { lastSyncTimestamp = max(it, lastSyncTimestamp) }
                result.forEach { it.id?.let { id -> chatRoomIds.add(id) } }
            } while (count == 30)

            isFinished = true
            // Written only when paging finished, so a failed fetch leaves the default value and a
            // later call retries the full fetch.
            context.getSelledexSharedPreferences().edit().putLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", lastSyncTimestamp).apply()
        } catch (e: Exception) {
            e.handle()
        }

        val me = meDao.findUnmanaged()
        // Message syncs are launched even when paging failed, for every room collected before the
        // error.
        chatRoomIds.forEach { chatRoomId ->
            syncExecutor.asCoroutineDispatcher().launch {
                syncMessages(chatRoomId, me?.id)
            }
        }
        return isFinished
    }

    /**
     * Asks for rooms changed since the stored timestamp, deletes rooms that are no longer usable
     * along with their messages, and marks every other changed room for a message sync.
     */
    private suspend fun updateChatRooms() {
        try {
            // The request starts one below the stored timestamp. With a stored value of 5000, the
            // first request uses 4999.
            var updateTimestamp =
                context.getSelledexSharedPreferences().getLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", -1000L) - 1L
            var count: Int
            do {
                Logger.i("Sync chatrooms from: ${DateUtils.getDate(updateTimestamp, "yyyy-MM-dd, HH:mm:ss")}")
                val result = chatRoomGatewayApi.getChatRooms(updateTimestamp, 20).toMutableList()
                count = result.size
                // The next page starts at the newest updateAt on this page. An empty page gives 0,
                // which is not stored.
                updateTimestamp = result.maxOfOrNull { it.updateAt } ?: 0L
                // A room is dropped when its status is neither "available" nor "anonymous", or
                // when it has expired by time. Its messages are deleted too.
                result.filter { it.status != "available" && it.status != "anonymous" || it.isExpiredByTime() }
                    .forEach {
                        val id = it.id ?: return@forEach
                        chatRoomDao.delete(id)
                        messageDao.deleteByChatRoom(id)
                    }
                result.removeAll { it.status != "available" && it.status != "anonymous" || it.isExpiredByTime() }

                // Each remaining room refreshes its last message and gets hasUpdate set on its
                // MessageSyncing record, creating the record if it is missing.
                result.forEach { chatRoom ->
                    chatRoom.updateLastMessage(context, "MessageRepository")
                    val messageSyncing = RealmManager.query(MessageSyncing::class.java) {
                        equalTo("chatRoomId", chatRoom.id)
                    } ?: MessageSyncing(chatRoom.id.toString())
                    messageSyncing.hasUpdate = true
                    RealmManager.save(messageSyncing)
                }

                // Launch in review
                val isRooFlow =
                    context.getSelledexSharedPreferences().contains("IS_LAUNCH_IN_APP_REVIEW")
                // The in-app review flag is written only when the key is absent and the first room
                // on the page is not a Roo room, so it is set at most once.
                result.firstOrNull()?.let { room ->
                    if (!room.isRoo() && !isRooFlow)
                        context.getSelledexSharedPreferences().edit()
                            .putBoolean("IS_LAUNCH_IN_APP_REVIEW", true).apply()
                }

                // The timestamp advances after each page, so a failure on a later page keeps the
                // progress from earlier pages.
                if (updateTimestamp != 0L) {
                    context.getSelledexSharedPreferences().edit()
                        .putLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", updateTimestamp).apply()
                }
            } while (count == 20)
        } catch (e: Exception) {
            // A failed fetch turns the updating indicator off, but rooms already marked below
            // still get their messages synced.
            _chatRoomUpdatingRelay.accept(false)
            e.handle()
        }

        // Handle update messages
        val unprocessedMessages = RealmManager.queryAll(MessageSyncing::class.java) { equalTo("hasUpdate", true) }
        // With nothing marked for update, no message sync will run to turn the indicator off, so
        // it is turned off here.
        if (unprocessedMessages.isEmpty()) {
            _chatRoomUpdatingRelay.accept(false); return
        }

        val me = meDao.findUnmanaged()
        for (messageSyncing in unprocessedMessages) {
            // Every MessageSyncing record with hasUpdate set gets a sync, including ones left over
            // from earlier runs.
            syncExecutor.asCoroutineDispatcher().launch {
                syncMessages(messageSyncing.chatRoomId ?: return@launch, me?.id)
            }
        }
    }

    suspend fun syncMessages(chatRoomId: String) {
        val me = meDao.findUnmanaged()
        syncMessages(chatRoomId, me?.id)
    }

    /**
     * Skips a room that is not stored, and also skips a room already being synced. Otherwise it
     * chooses a full first fetch or an incremental fetch based on the room's sync point.
     */
    suspend fun syncMessages(chatRoomId: String, meId: String?) {
        val chatRoom = RealmManager.query(ChatRoom::class.java) { equalTo("id", chatRoomId) } ?: return

        // The check and the add happen under the same permit, so two coroutines cannot both start
        // a sync for the same room.
        updatingMessageSemaphore.acquire()
        if (updatingMessageList.any { it == chatRoom.id }) {
            updatingMessageSemaphore.release()
            return
        }
        updatingMessageList.add(chatRoom.id!!)
        updatingMessageSemaphore.release()

        _chatRoomUpdatingRelay.accept(true)

        val messageSyncing = RealmManager.query(MessageSyncing::class.java) {
            equalTo("chatRoomId", chatRoomId)
        } ?: MessageSyncing(chatRoom.id.toString(), true)
        // A lastSyncTimeStamp of -1 means no sync point has been recorded, so the latest messages
        // are fetched. Any other value fetches only messages updated after it.
        if (messageSyncing.lastSyncTimeStamp == -1L) fetchMessageLessThan(chatRoom, meId, messageSyncing)
        else fetchMessageBiggerThan(chatRoom, meId, messageSyncing)
    }

    /**
     * One request for up to 200 messages before the current time, with no paging. Older history is
     * loaded later by the public fetchMessageLessThan.
     */
    private suspend fun fetchMessageLessThan(chatRoom: ChatRoom, meId: String?, messageSyncing: MessageSyncing) {
        val chatRoomId = chatRoom.id!!

        var updateTimestamp = System.currentTimeMillis()
        Logger.i("Sync chatroom \"${chatRoom.title}\" messages less than: ${DateUtils.getDate(updateTimestamp, "yyyy-MM-dd, HH:mm:ss")}")
        try {
            val result = messageApi.getMessagesLessThan(chatRoomId, updateTimestamp, 200)
            if (result.isNotEmpty()) {
                result.forEach {
                    it.applyDirection(meId)
                    it.applyStatus(chatRoom.seenAt)
                }
                messageDao.save(result)
                chatRoom.updateLastMessage(context, result.maxBy { it.createAt })
            }
            // The request time becomes the sync point, so the next sync takes the incremental path
            // from that moment.
            messageSyncing.lastSyncTimeStamp = updateTimestamp
            messageSyncing.hasUpdate = false
            RealmManager.save(messageSyncing)
        } catch (e: Exception) {
            // On failure the record is not saved, so a stored record keeps its old sync point and
            // hasUpdate, and the fetch is retried on the next sync.
            Firebase.crashlytics.recordException(e)
        }

        checkFinishLoading(chatRoomId)
    }

    /**
     * Pages through messages updated after the sync point, advancing the sync point after each
     * page.
     */
    private suspend fun fetchMessageBiggerThan(chatRoom: ChatRoom, meId: String?, messageSyncing: MessageSyncing) {
        val chatRoomId = chatRoom.id!!

        var updateTimestamp = messageSyncing.lastSyncTimeStamp + 1
        Logger.i(
            "Sync chatroom \"${chatRoom.title}\" messages bigger than: ${
                DateUtils.getDate(
                    updateTimestamp,
                    "yyyy-MM-dd, HH:mm:ss"
                )
            }"
        )
        try {
            // With a sync point of 1000 the first request uses 1001. A full page of 200 whose
            // newest updatedAt is 1500 makes the next request use 1500, and a shorter or empty
            // page ends the loop.
            do {
                val previews = messageApi.getMessagesBiggerThan(chatRoomId, updateTimestamp)
                if (previews.isEmpty()) break

                previews.forEach {
                    it.applyDirection(meId)
                    it.applyStatus(chatRoom.seenAt)
                }
                messageDao.save(previews)
                chatRoom.updateLastMessage(context, "MessageRepository")

                updateTimestamp = previews.maxOf { it.updatedAt }
                messageSyncing.lastSyncTimeStamp = updateTimestamp
            } while (previews.size == 200)
            // hasUpdate is cleared only when the loop ended without an exception.
            messageSyncing.hasUpdate = false
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        // Saved on both success and failure, so pages fetched before an error keep their advanced
        // sync point.
        RealmManager.save(messageSyncing)

        checkFinishLoading(chatRoomId)
    }

    /**
     * Takes the room out of the in-progress list. When the list becomes empty, it turns the
     * updating indicator off and signals a badge update. Every fetch path must call this, or the
     * room stays blocked from syncing.
     */
    private suspend fun checkFinishLoading(chatRoomId: String) {
        updatingMessageSemaphore.acquire()
        updatingMessageList.remove(chatRoomId)
        if (updatingMessageList.isEmpty()) {
            _chatRoomUpdatingRelay.accept(false)
            _chatBadgeUpdateRelay.accept(Unit)
            Logger.i("Sync message finished")
        }
        updatingMessageSemaphore.release()
    }

    /**
     * Loads up to 100 older messages before the oldest stored one, for scrolling back through
     * history. Returns true only when a full page came back, which means more may exist.
     */
    suspend fun fetchMessageLessThan(chatRoom: ChatRoom, meId: String?): Boolean {
        val chatRoomId = chatRoom.id!!

        val firstMessageTimestamp = messageDao.findOldestByChatRoomId(chatRoomId)
        // With an oldest stored message at 2000, the request uses 1999. With no stored messages,
        // it uses the current time minus one.
        val updateTimestamp = (firstMessageTimestamp ?: System.currentTimeMillis()) - 1
        Logger.i(
            "Sync chatroom \"${chatRoom.title}\" messages less than: ${
                DateUtils.getDate(
                    updateTimestamp,
                    "yyyy-MM-dd, HH:mm:ss"
                )
            }, $updateTimestamp"
        )
        try {
            messageApi.getMessagesLessThan(chatRoomId, updateTimestamp, 100)
                .takeIf { it.isNotEmpty() }?.let { messages ->
                    messages.forEach { message ->
                        message.applyDirection(meId)
                        message.applyStatus(chatRoom.seenAt)
                    }
                    messageDao.save(messages)

                    // Empty results, short pages and errors all return false.
                    return messages.size == 100
                }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        return false
    }

    /**
     * Fetches each image message that lacks an unlock type one at a time and saves the server
     * copy. A failure on one image does not stop the others.
     */
    suspend fun checkNoUnlockTypeImg(chatRoomId: String, meId: String?) {
        val images = messageDao.findImgNoUnlockType(chatRoomId).mapNotNull { it.id }
        images.forEach { id ->
            try {
                messageApi.getMessage(id).apply { applyDirection(meId) }.let { RealmManager.save(it) }
            } catch (e: Exception) {
                e.handle()
            }
        }
    }

    suspend fun delete(id: String) {
        messageDao.deleteById(id)
    }

    /**
     * Runs on the IO dispatcher and returns at once; the caller cannot tell when, or whether,
     * marking the room seen finished.
     */
    fun markSeen(chatRoom: ChatRoom) {
        Dispatchers.IO.launch {
            MarkSeenCoroutine(chatRoom, this@MessageRepository)(this)
        }
    }
}
