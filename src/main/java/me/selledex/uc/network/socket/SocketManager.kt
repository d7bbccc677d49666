/*
 * Keeps one Socket.IO connection over WebSocket for the app, authenticated by an access token in
 * the query string, and turns server events into database writes and relay or flow emissions.
 * Outgoing emits go through emitMessage or emitGeneral. When no socket is connected, or earlier
 * jobs are still queued, the payload is stored in a pending queue with a CompletableDeferred and
 * connect() is called; once the connect callback fires, finishPending replays the queues in order.
 * A connect error, a connect timeout or the 60-second watchdog completes every queued deferred
 * exceptionally, while a 401 status queues the job again and refreshes the token. The socket field
 * and the atomic flags isNotConnecting and isConnected are the state shared by all of these paths.
 */
package me.selledex.uc.network.socket

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.orhanobut.logger.Logger
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import java.util.ArrayList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.selledexSharedPreferences
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.ChatToEarnChatRoomGift
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.Mission
import me.selledex.uc.model.MutualLike
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPetsGiftSocket
import me.selledex.uc.model.Notification
import me.selledex.uc.model.Prompt
import me.selledex.uc.model.SocketTransactionStatus
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.model.Typing
import me.selledex.uc.model.VerifyDidTaskResponse
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.missionBoard.MissionBoardViewModel
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.exception.SelledexSocketException
import me.selledex.uc.network.http.TokenManager
import okhttp3.OkHttpClient
import org.json.JSONObject
import timber.log.Timber

/**
 * Process-wide singleton reached through instance; the private constructor prevents a second copy,
 * and init injects the lateinit fields before any method can run.
 */
class SocketManager private constructor() {

    companion object {
        /**
         * Created on first access; lazy's default synchronized mode means concurrent first callers
         * share the same instance.
         */
        @get:JvmName("instance")
        val instance by lazy {
            SocketManager()
        }

        @JvmStatic
        fun getInstance(): SocketManager = instance
    }

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var messageDao: MessageDao

    @Inject
    lateinit var chatRoomDao: ChatRoomDao

    /**
     * Current client, replaced on every connect and set to null by disconnect and by the
     * connect-error, timeout and disconnect handlers; the emit paths copy it to a local before use
     * because it can change under them.
     */
    internal var socket: Socket? = null

    /**
     * Unbounded cached pool used for the coroutines launched from socket callbacks, so DAO writes
     * and relay pushes run off the Socket.IO event thread.
     */
    private val dispatcher = Executors.newCachedThreadPool().asCoroutineDispatcher()

    /**
     * A queued emit: the event name, its payload and the deferred that the original caller of
     * emitMessage or emitGeneral is awaiting; completing that deferred is what releases the
     * caller.
     */
    private data class PendingJob<T>(val event: String, val jsonObject: JSONObject, val completableDeferred: CompletableDeferred<T>)

    /**
     * Message emits wait here apart from other events so their acks can be parsed into a Message;
     * finishPending drains this queue before the general one.
     */
    private val pendingMessageQueue: Queue<PendingJob<Message>> = ConcurrentLinkedQueue()
    private val pendingGeneralQueue: Queue<PendingJob<Boolean>> = ConcurrentLinkedQueue()

    /**
     * True while no connect attempt is running; connect and refreshToken take it with
     * getAndSet(false) so only one caller proceeds, and the success, failure and timeout paths set
     * it back to true.
     */
    internal val isNotConnecting = AtomicBoolean(true)

    /**
     * Last known connection state for observers; BehaviorRelay replays the newest value to each
     * new subscriber.
     */
    val isConnectedRelay = BehaviorRelay.create<Boolean>()
    /**
     * Gate for direct emits, set true only in the connect callback and cleared on disconnect,
     * connect failure or timeout.
     */
    internal val isConnected = AtomicBoolean(false)

    /**
     * Installs one OkHttp client with 180-second connect, write and read timeouts as the default
     * for both the WebSocket and HTTP calls of the Socket.IO client; called once from init.
     */
    private fun setupSocketIO() {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .build()
        IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
        IO.setDefaultOkHttpCallFactory(okHttpClient)
    }

    private val sharedPreferences
        get() = context.selledexSharedPreferences

    private val gson: Gson = Gson()

    @SuppressLint("CheckResult")
    suspend fun connect() {
        if (isNotConnecting.getAndSet(false)) {
            Logger.t("SOCKET_LOG").i("Do socket connect.")

            // Messages still marked in progress from an earlier connection are marked failed
            // before a new one starts.
            messageDao.failAllInProgressMessage()

            var timeCount = 0

            // Any exception from the token fetch becomes null, which takes the no-token branch
            // below.
            val accessToken = try {
                tokenManager.getOrFreshAccessToken("Socket")
            } catch (e: Exception) {
                null
            }

            try {
                if (accessToken.isNullOrEmpty()) {
                    isNotConnecting.set(true)
                    isConnected.set(false)
                    isConnectedRelay.accept(false)
                } else {
                    socket = IO.socket(ApiConfig.getUrl(context, ApiConfig.Type.SOCKET),
                        IO.Options().apply {
                            transports = arrayOf(WebSocket.NAME)
                            // Built-in reconnection is off; reconnecting happens through the
                            // disconnect handler and through emits that call connect.
                            reconnection = false
                            // forceNew gives a fresh manager each time, so the current token in
                            // the query is used instead of a cached connection.
                            forceNew = true
                            query = "token=$accessToken"
                        })

                    setEvents(
                        {
                            Logger.t("SOCKET_LOG").i("Socket connected.")

                            // isConnected is set before the replay, so emits arriving after the
                            // queues drain go straight to the socket; while the queues are
                            // non-empty, new emits are still appended behind the older jobs.
                            dispatcher.launch {
                                isConnected.set(true)
                                isConnectedRelay.accept(true)
                                isNotConnecting.set(true)

                                // Send everything queued while disconnected
                                finishPending()
                            }
                        },
                        {
                            // On connect timeout or connect error, every waiting caller fails with
                            // the given exception, and the flag is freed so a later connect can
                            // start.
                            failPending(it)
                            isNotConnecting.set(true)
                        }
                    )

                    socket?.connect()

                    // Time out for not connecting
                    dispatcher.launch {
                        // The watchdog polls once a second and stops as soon as a connection is
                        // made. If no connection is made, ++timeCount runs 1 through 59 with a
                        // wait each, then reaches 60 and leaves the loop after 59 seconds. If the
                        // loop breaks early, timeCount stays below 60.
                        while (++timeCount < 60) {

                            delay(1000)

                            if (isConnected.get()) break
                        }

                        // Both checks are needed: a connection made between the last poll and this
                        // line leaves timeCount at 60 with isConnected true, and that case must
                        // not fail the queues.
                        if (timeCount == 60 && isConnected.get().not()) {
                            // Callers awaiting queued jobs receive
                            // SocketConnectFailedException(60).
                            failPending(SocketConnectFailedException(60))

                            disconnect(true)
                            socket?.apply {
                                off()
                                disconnect()
                            }
                            socket = null

                            isNotConnecting.set(true)
                            isConnected.set(false)
                            isConnectedRelay.accept(false)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from building the socket, such as a malformed URL, are recorded, and
                // the flags are reset so a later connect can try again.
                e.record()
                isNotConnecting.set(true)
                isConnected.set(false)
                isConnectedRelay.accept(false)
            }
        }
    }

    /**
     * Replays queued jobs through the normal emit functions, passing each job's own deferred so
     * canEmit is true and the original caller gets the result. Each call suspends until that
     * deferred completes, so jobs go out one at a time in queue order, with all messages before
     * general events.
     */
    internal suspend fun finishPending() {
        while (pendingMessageQueue.isNotEmpty()) {
            pendingMessageQueue.poll()?.apply {
                Logger.t("SOCKET_LOG").w("Do pending: $this")
                emitMessage(jsonObject, completableDeferred)
            }
        }
        while (pendingGeneralQueue.isNotEmpty()) {
            pendingGeneralQueue.poll()?.apply {
                Logger.t("SOCKET_LOG").w("Do pending: $this")
                emitGeneral(event, jsonObject, completableDeferred)
            }
        }

        Logger.t("SOCKET_LOG").i("Finished pending socket event!")
    }

    /**
     * Drains both queues and fails each job's deferred with e, so every suspended emitMessage or
     * emitGeneral returns Result.failure; a job added after a loop sees its queue empty stays
     * queued.
     */
    private fun failPending(e: Exception) {
        while (pendingMessageQueue.isNotEmpty()) {
            pendingMessageQueue.poll()?.apply {
                completableDeferred?.completeExceptionally(e)
            }
        }
        while (pendingGeneralQueue.isNotEmpty()) {
            pendingGeneralQueue.poll()?.apply {
                completableDeferred?.completeExceptionally(e)
            }
        }

        Logger.t("SOCKET_LOG").e("Failed pending socket event!")
    }

    /**
     * Acts only when isConnected was true, so a repeated call or a call made before the connect
     * succeeded does nothing. When giveUpPendingMessages is true, in-progress messages are marked
     * failed; queued jobs stay in their queues either way.
     */
    fun disconnect(giveUpPendingMessages: Boolean) {
        if (isConnected.getAndSet(false)) {
            isConnectedRelay.accept(false)

            Logger.t("SOCKET_LOG").i("Do socket disconnect.")

            socket?.apply {
                disconnect()
                off()
                socket = null
            }

            if (giveUpPendingMessages)
                messageDao.failAllInProgressMessage()
        }
    }

    /**
     * Runs only when it can take the isNotConnecting flag; it drops the current socket without
     * failing in-progress messages, then fetches a token, frees the flag and calls connect on the
     * dispatcher.
     */
    private fun refreshToken() {
        if (isNotConnecting.getAndSet(false)) {
            disconnect(false)
            dispatcher.launch {
                try {
                    tokenManager.getOrFreshAccessToken("Socket")
                    isNotConnecting.set(true)
                    connect()
                } catch (e: Exception) {
                    Timber.tag("SOCKET_LOG").e(e)

                    e.record()
                    isNotConnecting.set(true)
                    failPending(e)
                    messageDao.failAllInProgressMessage()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setEvents(connectedTask: () -> Unit, connectFailedTask: (exception: Exception) -> Unit) {
        socket?.apply {
            // region socket common
            on(Socket.EVENT_CONNECT) {
                // connectedTask comes from connect() and sets the flags, then replays the queued
                // jobs.
                connectedTask()
            }?.on("connect_timeout") {

                socket?.off()
                socket = null

                // The -1 values fill the status and code slots, since a timeout carries no server
                // reply.
                connectFailedTask(SelledexSocketException("connect_timeout", -1, -1, "EVENT_CONNECT_TIMEOUT", "", ""))
            }?.on(Socket.EVENT_CONNECT_ERROR) { args ->

                socket?.off()
                socket = null

                // args[0] holds the error that the client reports; its text becomes a field of the
                // exception.
                connectFailedTask(SelledexSocketException(Socket.EVENT_CONNECT_ERROR, -1, -1, "EVENT_CONNECT_ERROR", "${args[0]}", ""))
            }?.on(Socket.EVENT_DISCONNECT) {

                // On a server or transport drop, the state goes to false, the socket is discarded,
                // in-progress messages are failed and a new connect starts on the dispatcher;
                // queued jobs are kept for the next connection.
                isConnected.set(false)
                isConnectedRelay.accept(false)

                Logger.t("SOCKET_LOG").w("Socket disconnected.")

                socket?.off()
                socket = null
                messageDao.failAllInProgressMessage()

                dispatcher.launch {
                    this@SocketManager.connect()
                }
            }

            // region socket error
            ?.on("error") { args ->
                handleErrorEvent("error", args)
            }
            // endregion

            // region selledex event
            // CHAT_ROOM
            ?.on(Event.CHAT_ROOM) { args ->
                printReceivedEvent(args, Event.CHAT_ROOM)
                sendAck(args)

                // After the plain "ok" ack, the same Ack is called again with the chat room id.
                // The room is then stored, and chatRoomBadgeUpdated fires only after the insert
                // finishes, so observers reading badges see the new row.
                parse<ChatRoom>(args)?.apply {
                    if (args.isNotEmpty() && args[args.size-1] is Ack) {
                        val ack = (args[args.size-1] as Ack)
                        ack.call(JSONObject().put("chatRoomId", id))
                    }

                    dispatcher.launch {
                        chatRoomDao.save(this@apply)
                        chatRoomBadgeUpdated.accept(Unit)
                    }
                }

            }

            // CHAT_ROOM_PROMPT
            ?.on(Event.CHAT_ROOM_PROMPT) { args ->
                printReceivedEvent(args, Event.CHAT_ROOM_PROMPT)
                sendAck(args)

                parse<Prompt>(args)?.apply {
                    promptTextRelay.accept(this)
                }
            }

            // TYPING
            ?.on(Event.TYPING) { args ->
                printReceivedEvent(args, Event.TYPING)
                sendAck(args)

                parse<Typing>(args)?.apply {
                    typingRelay.accept(this)
                }
            }

            // MESSAGES
            ?.on(Event.MESSAGES) { args ->
                printReceivedEvent(args, Event.MESSAGES)
                sendAck(args)

                parse<Message>(args)?.apply {
                    // The Ack is called a second time with the message id. handleNewMessage stores
                    // the message before messageRelay fires, so subscribers that read the database
                    // see the new row.
                    if (args.isNotEmpty() && args[args.size-1] is Ack) {
                        val ack = (args[args.size-1] as Ack)
                        ack.call(JSONObject().put("messageId", id))
                    }

                    dispatcher.launch {
                        handleNewMessage(this@apply)
                    }
                }
            }

            // NOTIFICATIONS
            ?.on(Event.NOTIFICATIONS) { args ->
                printReceivedEvent(args, Event.NOTIFICATIONS)
                sendAck(args)

                // The parsed body is used only for its id in the ack; doSyncChatRooms is pinged so
                // observers resync chat rooms.
                parse<Notification>(args)?.apply {
                    if (args.isNotEmpty() && args[args.size-1] is Ack) {
                        val ack = (args[args.size-1] as Ack)
                        ack.call(JSONObject().put("notificationId", id))
                    }

                    dispatcher.launch {
                        doSyncChatRooms.accept(Unit)
                    }
                }
            }

            // CONFIG
            ?.on(Event.CONFIG) { args ->
                printReceivedEvent(args, Event.CONFIG)
                // Config events are only acknowledged, and their payload is not read.
                sendAck(args)
            }

            // ME
            ?.on(Event.ME) { args ->
                printReceivedEvent(args, Event.ME)
                sendAck(args)

                parse<Me>(args)?.apply {
                    dispatcher.launch {
                        MeSaveCoroutine(this@apply)
                    }
                }
            }

            // mutualLikeRelay
            ?.on(Event.MUTUAL_LIKE) { args ->
                printReceivedEvent(args, Event.MUTUAL_LIKE)
                sendAck(args)

                parse<MutualLike>(args)?.apply {
                    mutualLikeRelay.accept(this)
                }
            }

            // instantMatch
            ?.on(Event.INSTANT_MATCH) { args ->
                printReceivedEvent(args, Event.INSTANT_MATCH)
                sendAck(args)

                parse<InstantMatch>(args)?.apply {
                    // The embedded chat room, when present, is stored on the dispatcher, while
                    // instantMatchRelay fires right away, so a subscriber may see the match before
                    // the room row exists.
                    this.chatRoom?.let {
                        dispatcher.launch {
                            chatRoomDao.save(it)
                        }
                    }
                    instantMatchRelay.accept(this)
                }
            }

            // subscriptionPromotion
            ?.on(Event.SUBSCRIPTION_PROMOTION) { args ->
                printReceivedEvent(args, Event.SUBSCRIPTION_PROMOTION)
                sendAck(args)

                parse<SubscriptionPromotion>(args)?.apply {
                    dispatcher.launch {
                        SubscriptionPromotionSaveCoroutine(this@apply)
                    }
                    // A null endAt becomes 0L, and the pair carries the end time and
                    // SubscriptionVia.PROMOTION.value. The save above runs on the dispatcher, so
                    // it may land after this relay push.
                    MainViewModel.subscriptionPromotionRelay.accept(Pair(endAt ?: 0L, SubscriptionVia.PROMOTION.value))
                }
            }

            // missions
            ?.on(Event.MISSION) { args ->
                printReceivedEvent(args, Event.MISSION)
                sendAck(args)

                parse<Mission>(args)?.apply {
                    MissionBoardViewModel.ViewModel.missionRelay.accept(this)
                }
            }

             // NFT_PET_GIFT
            ?.on(Event.NFT_PET_GIFT) { args ->
                printReceivedEvent(args, Event.NFT_PET_GIFT)
                sendAck(args)

                parse<NFTPetsGiftSocket>(args)?.apply {
                    nftGiftRelay.accept(this)
                }
            }

             // NFT_PET
            ?.on(Event.NFT_PET) { args ->
                printReceivedEvent(args, Event.NFT_PET)
                sendAck(args)

                parse<NFTPet>(args)?.apply {
                    nftPetRelay.accept(this)
                }
            }

             // CHAT ROOM JOIN
            ?.on(Event.CHAT_ROOM_JOIN) { args ->
                printReceivedEvent(args, Event.CHAT_ROOM_JOIN)
                sendAck(args)
            }

             // CHAT ROOM LEAVE
            ?.on(Event.CHAT_ROOM_LEAVE) { args ->
                printReceivedEvent(args, Event.CHAT_ROOM_LEAVE)
                sendAck(args)
            }

             // CHAT_TO_EARN_GIFT
            ?.on(Event.CHAT_TO_EARN_GIFT) { args ->
                printReceivedEvent(args, Event.CHAT_TO_EARN_GIFT)
                sendAck(args)

                parse<ChatToEarnChatRoomGift>(args)?.apply {
                    // This event is pushed from Dispatchers.IO instead of the shared dispatcher.
                    Dispatchers.IO.launch {
                        chatToEarnGiftRelay.accept(this@apply)
                    }
                }
            }

             // CRYPTO_WALLET_TX_STATUS
            ?.on(Event.CRYPTO_WALLET_TX_STATUS) { args ->
                printReceivedEvent(args, Event.CRYPTO_WALLET_TX_STATUS)
                sendAck(args)

                parse<SocketTransactionStatus>(args)?.apply {
                    // MutableSharedFlow() has no buffer, so emit suspends until every current
                    // subscriber takes the value, and with no subscribers the value is dropped;
                    // launching it keeps that wait off the socket thread.
                    dispatcher.launch {
                        _transactionStatusFlow.emit(this@apply)
                    }
                }
            }

            // VERIFY DID TASK
            ?.on(Event.DID_VERIFY_STATUS) { args ->
                printReceivedEvent(args, Event.DID_VERIFY_STATUS)
                sendAck(args)

                parse<VerifyDidTaskResponse>(args)?.apply {
                    dispatcher.launch {
                        _verifyDidTaskResponse.emit(this@apply)
                    }
                }
            }
            // endregion
        }
    }

    /**
     * Passes the first argument to log only when it is a JSONObject; string or array payloads are
     * skipped.
     */
    private fun printReceivedEvent(args: Array<out Any>, event: String) {
        if (args.isNotEmpty()) {
            (args[0] as? JSONObject)?.let {
                log(it, "<==== Received: $event ====")
            }
        }
    }

    private fun log(it: JSONObject, header: String) {}

    /**
     * Socket.IO passes an ack callback as the last argument when the server asks for a reply; this
     * answers it with "ok".
     */
    private fun sendAck(args: Array<out Any>) {
        if (args.isNotEmpty() && args[args.size-1] is Ack) {
            val ack = (args[args.size-1] as Ack)
            ack.call("ok")
        }
    }

    /**
     * Only a String first argument is parsed as JSON with a status field. Status 401 starts a
     * token refresh, and any other status is sent to Crashlytics as a SelledexSocketException. Other
     * argument types are joined into one text with each followed by ", ", so args a and b give "a,
     * b, ". A missing status key or bad JSON is caught and recorded as it is.
     */
    private fun handleErrorEvent(event: String, args: Array<out Any>) {
        if (args.isNotEmpty()) {
            try {
                val json = args[0]
                if (json is String) {
                    val statusObject = JSONObject(json.toString())
                    val status = statusObject.getInt("status")
                    if (statusObject.getInt("status") == 401) {
                        // Do socket token fresh
                        refreshToken()
                    } else {
                        Firebase.crashlytics.recordException(
                            SelledexSocketException(event, status, -1, event, json.toString(), "")
                        )
                    }
                } else {
                    var rawArgsString = ""
                    args.forEach {
                        rawArgsString += "$it, "
                    }
                    Firebase.crashlytics.recordException(
                        SelledexSocketException(event, -1, -1, event, rawArgsString, "")
                    )
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        } else {
            Firebase.crashlytics.recordException(
                SelledexSocketException(event, -1, -1, event, "No args", "")
            )
        }
    }

    /**
     * Sends a chat message and suspends until its deferred completes, returning the parsed Message
     * or the failure. With a null completableDeferred, this is a new call: it emits directly only
     * when connected and the message queue is empty, otherwise it queues behind earlier messages
     * and replays the queue when connected, or else calls connect. A non-null deferred comes from
     * finishPending and is always emitted directly.
     */
    suspend fun emitMessage(jsonObject: JSONObject, completableDeferred: CompletableDeferred<Message>?=null): Result<Message> {
        val deferred = completableDeferred ?: CompletableDeferred()

        val canEmit = completableDeferred != null || (isConnected.get() && pendingMessageQueue.isEmpty())

        // A local copy, so a handler that nulls the field during this call cannot change the
        // socket used here.
        val socket = this.socket
        if (socket != null && canEmit) {
            // On a 401 ack, the job goes back into the queue with the same deferred, so the caller
            // keeps waiting until a later replay or failPending completes it.
            emit(
                socket,
                Event.MESSAGES,
                jsonObject,
                tokenExpiredTask = {
                    Logger.t("SOCKET_LOG").w("Pending ${Event.MESSAGES}")
                    pendingMessageQueue.offer(PendingJob(Event.MESSAGES, jsonObject, deferred))
                },
                successTask = { jo->
                    try {
                        // A 200 ack carries the saved message as a JSON string under data. A
                        // missing key or bad JSON fails the deferred with a Parse Error exception
                        // that holds the raw ack.
                        val json = jo.getString("data")
                        val message = parse<Message>(json)
                        deferred.complete(message)
                    } catch (e: Exception) {
                        Timber.tag("SOCKET_LOG").d("Parser exception: ${e.message}")
                        deferred.completeExceptionally(SelledexSocketException(Event.MESSAGES, -1, -1, "Parse Error", jo.toString(), ""))
                    }
                },
                failedTask = {
                    deferred.completeExceptionally(it)
                }
            )
        } else {
            Logger.t("SOCKET_LOG").w("Pending ${Event.MESSAGES}")
            pendingMessageQueue.offer(PendingJob(Event.MESSAGES, jsonObject, deferred))
            if (socket != null && isConnected.get()) finishPending() else connect()
        }

        // CancellationException is also an Exception, so cancelling the awaiting coroutine ends
        // here as Result.failure as well.
        return try {
            Result.success(deferred.await())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * chatRoomId may be null; JSONObject.put with a null value removes the key, so the payload
     * then holds only typing.
     */
    suspend fun emitTyping(chatRoomId: String?, isTyping: Boolean): Result<Boolean> {
        val jsonObject = JSONObject()
        jsonObject.put("chatRoomId", chatRoomId)
        jsonObject.put("typing", isTyping)

        return emitGeneral(
            Event.TYPING,
            jsonObject
        )
    }

    /**
     * The caller supplies the event name; gender is added only when non-empty, otherwise an empty
     * object is sent.
     */
    suspend fun emitInstantMatch(event: String, gender: String?=null): Result<Boolean> {
        val jsonObject = JSONObject()
        if (!gender.isNullOrEmpty()) {
            jsonObject.put("gender", gender)
        }

        return emitGeneral(event, jsonObject)
    }

    /**
     * Reports an app open, stamped with the device clock in milliseconds.
     */
    suspend fun emitAppStatus(): Result<Boolean> {
        val jsonObject = JSONObject()
        jsonObject.put("type", "open")
        jsonObject.put("createdAt", System.currentTimeMillis())

        return emitGeneral(
            Event.APP_STATUS,
            jsonObject
        )
    }

    /**
     * A null or empty id sends nothing, and the Result of emitGeneral is discarded.
     */
    suspend fun emitChatRoomInOut(chatRoomId: String?, isIn: Boolean) {
        if (chatRoomId.isNullOrEmpty()) return

        val event = if (isIn) Event.CHAT_ROOM_JOIN else Event.CHAT_ROOM_LEAVE

        val jsonObject = JSONObject().put("chatRoomId", chatRoomId)

        emitGeneral(
            event,
            jsonObject
        )
    }

    /**
     * Follows the same queueing rules as emitMessage, but success is just a 200 status and the ack
     * body is ignored; a 401 puts the job back into pendingGeneralQueue.
     */
    private suspend fun emitGeneral(event: String, jsonObject: JSONObject, completableDeferred: CompletableDeferred<Boolean>?=null) : Result<Boolean> {
        val deferred = completableDeferred ?: CompletableDeferred()

        val canEmit = completableDeferred != null || (isConnected.get() && pendingGeneralQueue.isEmpty())
        val socket = this.socket
        if (socket != null && canEmit) {
            emit(
                socket,
                event,
                jsonObject,
                tokenExpiredTask = {
                   pendingGeneralQueue.offer(PendingJob(event, jsonObject, deferred))
                },
                successTask = {
                    deferred.complete(true)
                },
                failedTask = {
                    deferred.completeExceptionally(it)
                }
            )
        } else {
            Logger.t("SOCKET_LOG").w("Pending $event")
            pendingGeneralQueue.offer(PendingJob(event, jsonObject, deferred))
            if (socket != null && isConnected.get()) finishPending() else connect()
        }

        return try{
            Result.success(deferred.await())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Emits one payload with an ack callback and routes the reply by its status. 401 queues the
     * job again through tokenExpiredTask and then refreshes, 200 goes to successTask, and any
     * other status becomes a SelledexSocketException holding status, code, name, message and the sent
     * payload. A missing key or a non-JSONObject reply goes to failedTask.
     */
    private fun emit(
        socket: Socket,
        event: String,
        jsonObject: JSONObject,
        tokenExpiredTask: () -> Unit,
        successTask: (json: JSONObject) -> Unit,
        failedTask: (e: Exception) -> Unit
    ) {
        log(jsonObject, "==== Emit: $event ====>")

        socket.emit(event, jsonObject, Ack {
            try {
                val callBack = (it[0] as JSONObject)
                val message = callBack.getString("message")
                log(callBack, "<==== Ack: $event ====")
                val status = callBack.getInt("status")
                when (status) {
                    // The job is queued before the refresh, so it is already waiting when the
                    // socket is dropped and reconnected.
                    401 -> {
                        // Handle token expired
                        tokenExpiredTask()

                        // Do socket token fresh
                        refreshToken()
                    }
                    200 -> successTask(callBack)
                    else -> {
                        val code = callBack.getInt("code")
                        val name = callBack.getString("name")

                        // Finish current task
                        failedTask(
                            SelledexSocketException(
                                event,
                                status,
                                code,
                                name,
                                message,
                                jsonObject.toString()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Finish current task
                failedTask(
                    e
                )
            }
        })
    }

    /**
     * Throws on bad JSON, so callers wrap it; T::class.java loses generic type arguments, so T
     * must not be a generic type.
     */
    private inline fun <reified T> parse(json: String): T {
        return gson.fromJson(json, T::class.java)
    }

    /**
     * Reads args[0]; an empty array or a parse error is caught, recorded and turned into null,
     * which skips the handler body.
     */
    private inline fun <reified T> parse(args: Array<out Any>): T? {
        return try {
            gson.fromJson<T?>(args[0].toString(), T::class.java)
        } catch (e: Exception) {
            e.record()
            null
        }
    }

    /**
     * The anonymous TypeToken keeps the reified element type for Gson; a failure is recorded and
     * gives an empty list.
     */
    private inline fun <reified T> parseList(args: Array<out Any>): List<T> {
        return try {
            val listType = object : TypeToken<List<T>>() {}.type
            gson.fromJson<List<T>>(args[0].toString(), listType)
        } catch (e: Exception) {
            e.record()
            ArrayList()
        }
    }

    /**
     * Thrown into waiting jobs by the connect watchdog; times is the polling limit, 60.
     */
    class SocketConnectFailedException(val times: Int) : Exception("Connect failed, time up, try to reconnect $times times.")

    /**
     * Event names shared by the incoming handlers and the outgoing emits; the server must use the
     * same strings.
     */
    class Event {
        companion object {
            // region Common
            const val APP_STATUS = "app/status"
            // endregion

            // region ChatRoom
            const val MESSAGES = "messages"
            const val CHAT_ROOM = "chatRoom"
            const val TYPING = "typing"
            const val CHAT_ROOM_PROMPT = "chatRoom/prompt"
            const val CHAT_ROOM_JOIN = "chatRoom/join"
            const val CHAT_ROOM_LEAVE = "chatRoom/leave"
            // endregion

            // region User
            const val ME = "me"
            // endregion

            // region Social
            const val MUTUAL_LIKE = "mutualLike"
            const val INSTANT_MATCH = "instantMatch"
            const val INSTANT_MATCH_STATUS = "instantMatch/status"
            // endregion

            // region Subscription
            const val SUBSCRIPTION_PROMOTION = "subscription/promotion"
            // endregion

            // region Notification
            const val NOTIFICATIONS = "notifications"
            // endregion

            // region Configuration
            const val CONFIG = "config"
            // endregion

            // region NFT Pets
            const val NFT_PET_GIFT = "nftPets/gift"
            const val NFT_PET = "nftPets"
            // endregion

            // region Mission
            const val MISSION = "mission"
            // endregion

            // region ChatToEarn
            const val CHAT_TO_EARN_GIFT = "chatToEarn/gift"

            // region Crypto Wallet tx status
            const val CRYPTO_WALLET_TX_STATUS = "cryptoWallet/txStatus"

            const val DID_VERIFY_STATUS = "did/verifyStatus"
        }
    }

    // region Socket variables
    val doSyncChatRooms = BehaviorRelay.create<Unit>()
    val mutualLikeRelay = PublishRelay.create<MutualLike>()
    /**
     * Behavior relays replay their last value, so a late subscriber to chatRoomBadgeUpdated still
     * gets the Unit pushed in init; the PublishRelays here deliver only to current subscribers.
     */
    val chatRoomBadgeUpdated = BehaviorRelay.create<Unit>()
    /**
     * Seeded with an empty InstantMatch, so every subscriber gets a value at once.
     */
    val instantMatchRelay = BehaviorRelay.createDefault(
        InstantMatch())
    val messageRelay: PublishRelay<Message> = PublishRelay.create<Message>()
    val promptTextRelay = PublishRelay.create<Prompt>()
    val typingRelay = PublishRelay.create<Typing>()
    val nftGiftRelay = PublishRelay.create<NFTPetsGiftSocket>()
    val nftPetRelay = PublishRelay.create<NFTPet>()
    val chatToEarnGiftRelay = PublishRelay.create<ChatToEarnChatRoomGift>()
    val messageNotifyRelay = PublishRelay.create<Message>()
    internal val _transactionStatusFlow = MutableSharedFlow<SocketTransactionStatus>()
    /**
     * A read-only view, so only this class can emit.
     */
    val transactionStatusFlow: SharedFlow<SocketTransactionStatus> get() = _transactionStatusFlow
    internal val _verifyDidTaskResponse = MutableSharedFlow<VerifyDidTaskResponse>()
    val verifyDidTaskResponse: SharedFlow<VerifyDidTaskResponse> get() = _verifyDidTaskResponse
    // endregion

    // region gson
    private val prettyJson = GsonBuilder().setPrettyPrinting().create()
    // endregion

    init {
        // Injection fills the lateinit fields before any method can use them; seeding the badge
        // relay gives its first subscribers an immediate signal.
        SelledexApplication.component.inject(this)
        chatRoomBadgeUpdated.accept(Unit)
        setupSocketIO()
    }
}
