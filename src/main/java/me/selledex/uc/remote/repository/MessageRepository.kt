/*
 * Stores chat messages locally and sends them to the server, and keeps local chat rooms and their
 * messages in step with the server. Outgoing text and replies are saved locally first, then sent
 * over the socket, with the HTTP API as the fallback. Images are uploaded as attachments before
 * their message is sent. Syncing runs in two stages: syncChatRooms pulls changed rooms and marks
 * each with a MessageSyncing record, then syncMessages runs once per marked room on syncExecutor.
 * A semaphore-guarded list of rooms being synced drives the chatRoomUpdating relay, which is true
 * while any room is syncing.
 */
package me.selledex.uc.remote.repository

import android.content.Context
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
import com.orhanobut.logger.Logger
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.realm.kotlin.deleteFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Semaphore
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Attachment
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.MessageSyncing
import me.selledex.uc.model.QuickReply
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.network.exception.SelledexSocketException
import me.selledex.uc.network.http.api.ChatRoomApi
import me.selledex.uc.network.http.api.ChatRoomGatewayApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.MessageApi
import me.selledex.uc.network.http.api.UserApi
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.worker.ReportMessageWorker
import me.selledex.uc.worker.UnsendMessageWorker
import okhttp3.MultipartBody
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class MessageRepository(
    private val context: Context,
    private val messageApi: MessageApi,
    private val meApi: MeApi,
    private val userApi: UserApi,
    internal val chatRoomApi: ChatRoomApi,
    private val chatRoomGatewayApi: ChatRoomGatewayApi,
    private val meDao: MeDao,
    private val messageDao: MessageDao,
    internal val chatRoomDao: ChatRoomDao,
    private val socketManager: SocketManager,
) {
    /**
     * Cached current user, filled lazily by getMe from meDao and reused by every later message
     * build.
     */
    var me: Me? = null

    private val disposeBag = CompositeDisposable()
    /**
     * Pool on which each room's syncMessages runs as its own coroutine, so rooms sync in parallel.
     */
    private val syncExecutor = Executors.newCachedThreadPool()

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
     * Runs only when an Authentication record exists: it clears stored messages and then resyncs
     * chat rooms on the IO dispatcher.
     */
    init {
        Dispatchers.IO.launch {
            RealmManager.query(Authentication::class.java)?.let {
                messageDao.clear()
                syncChatRooms()
            }
        }
    }

    fun findAllAsFlowable(chatRoom: ChatRoom): Flowable<List<Message>> =
        RxJavaBridge.toV3Flowable(messageDao.findAllAsFlowable(chatRoom))

    suspend fun typing(chatRoomId: String?, isTyping: Boolean) {
        socketManager.emitTyping(chatRoomId, isTyping).onFailure { record(it) }
    }

    private suspend fun getMe(): Me? {
        // Reads meDao only while the cache is null; a null result leaves the cache empty, so the
        // next call reads meDao again.
        if (me == null) me = meDao.findUnmanaged()
        return me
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
        return if (Message.getGiphyIdFromText(text) != null)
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
        message.status = 1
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
            .setFile(filePath, "image", blurPath)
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
        message.status = 1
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
                record(IllegalArgumentException("Send image error: lack of image path"))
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

                // Saving after the upload stores the server attachment before the message itself
                // is sent.
                RealmManager.save(message)

                // The path comes from the attachment captured before the upload, so the local
                // source image is deleted once it has been uploaded.
                if (File(attachment?.filePath).exists()) {
                    File(attachment?.filePath).delete()
                }
            }
            sendMessage(chatRoom, message)
        } catch (e: Exception) {
            // Any exception from the upload or the send marks the message failed (status 3) and
            // saves it, so it can be retried with resendImage.
            message.status = 3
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
            .setIsWhisper(message.isWhisper())
            .build()
        // A quick reply is sent only over the socket and is not saved locally beforehand, so
        // nothing is stored if the emit fails.
        socketManager.emitMessage(requestMessage.toJsonObject())
            .onFailure {
                record(it)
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
            .setIsWhisper(message.isWhisper())
            .build()
        RealmManager.save(socketMessage)
        return sendMessage(chatRoom, socketMessage)
    }

    suspend fun resendTextReply(chatRoom: ChatRoom, message: Message): Boolean {
        message.status = 1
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
        throwable?.let { record(it) }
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
        message.status = 3
        RealmManager.save(message)
        return false
    }

    private suspend fun postMessage(chatRoom: ChatRoom, message: Message): Result<SuccessResponse> {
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
                record(IllegalArgumentException("Get chat bot error: lack of bot ID"))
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
            record(e)
        }
        return false
    }

    /**
     * Queues a ReportMessageWorker that runs only with a network connection, and returns LiveData
     * for that request's state.
     */
    fun report(messageId: String, reasonCode: Int): LiveData<WorkInfo> {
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
    fun unsend(messageId: String): LiveData<WorkInfo> {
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

    suspend fun syncChatRooms() {
        // getAndSet both checks and claims the flag, so two concurrent calls cannot both pass.
        if (isUpdatingChatRoom.getAndSet(true)) return

        _chatRoomUpdatingRelay.accept(true)

        // -1000 is the default when nothing was stored. Then -1000 - 1000 equals -2000, so the
        // full active-room fetch runs first, and the incremental update runs only if that fetch
        // finished.
        val lastSyncTimestamp =
            context.getSelledexSharedPreferences().getLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", -1000)
        // A stored timestamp means the chat rooms were synced before
        if (lastSyncTimestamp - 1000 != -2000L) updateChatRooms()
        else if (getActiveChatRooms()) updateChatRooms() // run if sync chat room finished

        // The flag is cleared only after both sync stages have run, so calls made during that time
        // are ignored.
        isUpdatingChatRoom.set(false)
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
                val page = chatRoomGatewayApi.getChatRooms(null, lastResourceId)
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
            if (chatRoomIds.isEmpty()) _chatRoomUpdatingRelay.accept(false)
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
                val result = chatRoomGatewayApi.getChatRooms(updateTimestamp).toMutableList()
                count = result.size
                // The next page starts at the newest updateAt on this page. An empty page gives 0,
                // which is not stored.
                updateTimestamp = result.maxOfOrNull { it.updateAt } ?: 0L
                // A room is dropped when its status is neither "available" nor "anonymous", or
                // when it has expired by time. Its messages are deleted too.
                result.filter { it.status != "available" && it.status != "anonymous" || it.isExpiredByTime() }
                    .forEach {
                        chatRoomDao.delete(it.id)
                        messageDao.deleteByChatRoom(it.id)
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
                syncMessages(messageSyncing.chatRoomId, me?.id)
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
            chatRoom.markSeen()
        }
    }
}
