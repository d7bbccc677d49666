/*
 * Keeps one Socket.IO connection for the app, opening it on demand with the current access token
 * and tearing it down on request. Incoming events are routed by the listener objects registered in
 * registerListeners into the Rx relays and the shared flow, which the getters expose. Outgoing
 * events are sent with an acknowledgement callback. Each send is tied to a CompletableDeferred
 * that the caller awaits. When a send cannot go out yet, it is queued as a PendingJob; connecting
 * drains the queues through flushPending, and a connection error fails them through failPending.
 */
package me.selledex.uc.network.socket

import android.content.Context

import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.orhanobut.logger.Logger

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.LimitedBot
import me.selledex.uc.model.Message
import me.selledex.uc.model.MutualLike
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.Prompt
import me.selledex.uc.model.Typing
import me.selledex.uc.model.VerifyDidTaskResponse
import me.selledex.uc.network.ApiConfig.Type as ServiceType
import me.selledex.uc.network.http.TokenManager
import me.selledex.uc.remote.repository.MeRepository

import okhttp3.OkHttpClient

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class SocketManagerImpl(
  val context: Context,
  val tokenManager: TokenManager,
  val messageDao: MessageDao,
  chatRoomDao: ChatRoomDao,
  val meRepository: MeRepository,
) : SocketManager {
  /**
   * Null until openSocket builds a socket and again after setConnecting; the emit methods read it
   * once into a local so a concurrent teardown cannot null it mid-call.
   */
  var socket: Socket? = null
  /**
   * Backs the coroutines started by launchOn here: the flush after connect, the delayed check in
   * openSocket and the token refresh.
   */
  val dispatcher = Executors.newCachedThreadPool().asCoroutineDispatcher()
  /**
   * Each job carries the deferred its original caller is awaiting, so re-sending or failing a job
   * completes that caller's emit call.
   */
  val pendingMessages = ConcurrentLinkedQueue<PendingJob<Any?>>()
  val pendingEvents = ConcurrentLinkedQueue<PendingJob<Any?>>()
  /**
   * True means the next awaitConnection may open a socket; getAndSet lets only one caller claim
   * it, and failed opens set it back to true.
   */
  val shouldConnect = AtomicBoolean(true)
  val connectionState = BehaviorRelay.create<Boolean>()
  /**
   * Set true only by the connect listener and cleared by setConnecting, so it gates direct sends
   * in the emit methods.
   */
  val connected = AtomicBoolean(false)
  val gson = Gson()
  val reconnects = BehaviorRelay.create<Unit>()
  val mutualLikes = PublishRelay.create<MutualLike>()
  val readySignal = BehaviorRelay.create<Unit>()
  /**
   * Starts with a default InstantMatch so new subscribers get a value at once.
   */
  val instantMatches = BehaviorRelay.createDefault(InstantMatch())
  val messages = PublishRelay.create<Message>()
  val prompts = PublishRelay.create<Prompt>()
  val typing = PublishRelay.create<Typing>()
  val nftPets = PublishRelay.create<NFTPet>()
  val chatRoomMessages = PublishRelay.create<Message>()
  val limitedBots = PublishRelay.create<LimitedBot>()
  val notifications = PublishRelay.create<Message>()
  /**
   * Created with no replay, so only collectors active at the moment of emission receive a
   * response.
   */
  val verifyDidTaskResponses = MutableSharedFlow<VerifyDidTaskResponse>()

  init {
    // A BehaviorRelay replays its latest value, so every subscriber of getReconnectEvents receives
    // this Unit as soon as it subscribes.
    readySignal.accept(Unit)

    val okHttpClient = OkHttpClient.Builder().apply {
      readTimeout(180, TimeUnit.SECONDS)
      writeTimeout(180, TimeUnit.SECONDS)
      connectTimeout(180, TimeUnit.SECONDS)
    }.build()
    // These are process-wide Socket.IO defaults, so every later IO.socket call uses this client
    // with its 180-second timeouts.
    IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
    IO.setDefaultOkHttpCallFactory(okHttpClient)
  }

  /**
   * Drains all messages before any events. Each job is re-emitted with its own deferred, so the
   * emit methods send it straight away, and each call awaits that job's result before the next job
   * is polled. A null poll, possible if failPending drains the queue concurrently, is skipped.
   */
  private suspend fun flushPending() {
    while (pendingMessages.isEmpty().not()) {
      val event: PendingJob<Any?>? = pendingMessages.poll()
      event?.run {
        Logger.w("Do pending: $this")
        emitMessages(this.jsonObject, this.completableDeferred)
      }
    }
    while (pendingEvents.isEmpty().not()) {
      val event: PendingJob<Any?>? = pendingEvents.poll()
      event?.run {
        Logger.w("Do pending: $this")
        emitEvent(this.event, this.jsonObject, this.completableDeferred)
      }
    }
    Logger.i("Finished pending socket event!")
  }

  private suspend fun openSocket() {
    var attempts = 0

    try {
      // Get access token
      val accessToken: String? = try {
        tokenManager.accessTokenBlocking()
      } catch (e: Exception) {
        null
      }

      // Without a token, no socket is created; resetting shouldConnect lets a later
      // awaitConnection try again.
      if (accessToken.isNullOrEmpty()) {
        shouldConnect.set(true)
        connected.set(false)
        connectionState.accept(false)
      } else {
        val socketUrl = ApiConfig.getUrl(context, ServiceType.SOCKET)
        // Socket.IO's own reconnection is off, so any new connection goes through awaitConnection;
        // forceNew avoids reusing a cached manager.
        val options = IO.Options().apply {
          transports = arrayOf("websocket")
          reconnection = false
          forceNew = true
          query = "token=$accessToken"
        }

        socket = IO.socket(socketUrl, options)

        // Listeners are attached before connect so the connect event cannot be missed; a
        // connection error fails every queued job.
        registerListeners(
          onConnected = {
            connected.set(true)
            connectionState.accept(true)
            launchOn(dispatcher) { flushPending() }
          },
          onError = { failPending(it) },
        )

        socket?.connect()

        launchOn(dispatcher) {
          delay(5000)

          if (!connected.get() && attempts < 1) {
            attempts++
          }
        }
      }
    } catch (e: Exception) {
      reportException(e)
      shouldConnect.set(true)
      connected.set(false)
      connectionState.accept(false)
    }
  }

  companion object {
    // Answers the server's acknowledgement callback, if the event carries one as its last argument.
    @JvmStatic
    fun acknowledge(objects: Array<Any?>) {
      // The size check keeps the last-index lookup valid for an empty array.
      if (objects.isNotEmpty() && objects.getOrNull(objects.size - 1) is Ack) {
        (objects.getOrNull(objects.size - 1) as Ack).call("ok")
      }
    }
  }

  fun registerListeners(
    onConnected: () -> Unit,
    onError: (Exception) -> Unit,
  ) {
    // Every call is null-safe, so nothing is registered when no socket exists. Most listeners
    // receive this manager so they can push into its relays.
    socket
      ?.on("connect", EventListener(onConnected))
      ?.on("connect_timeout", ConnectTimeoutListener(this, onError))
      ?.on("connect_error", ConnectErrorListener(this, onError))
      ?.on("disconnect", DisconnectListener(this))
      ?.on("error", ErrorEventListener(this))
      ?.on("chatRoom", ChatRoomEventListener(this))
      ?.on("chatRoom/prompt", PromptEventListener(this))
      ?.on("typing", TypingEventListener(this))
      ?.on("messages", MessageEventListener(this))
      ?.on("notifications", NotificationEventListener(this))
      ?.on("config", NoOpEventListener())
      ?.on("me", MeEventListener(this))
      ?.on("mutualLike", MutualLikeEventListener(this))
      ?.on("instantMatch", InstantMatchListener(this))
      ?.on("subscription/promotion", SubscriptionPromotionListener(this))
      ?.on("mission", MissionListener(this))
      ?.on("nftPets", NftPetListener(this))
      ?.on("chatRoom/join", EventLogListener())
      ?.on("chatRoom/leave", UnhandledEventListener())
      ?.on("did/verifyStatus", VerifyDidTaskListener(this))
      ?.on("bot/msgLimit", LimitedBotListener(this))
  }

  /**
   * The getters return the relays themselves, so callers can also push values into them with
   * accept.
   */
  override fun getMutualLikeEvents(): PublishRelay<MutualLike> = mutualLikes

  override fun getInstantMatchesUnused() = instantMatches

  override fun getPromptEvents(): PublishRelay<Prompt> = prompts

  override fun getLimitedBotEvents(): PublishRelay<LimitedBot> = limitedBots

  override fun getNewMessages(): PublishRelay<Message> = messages

  override fun getConnectionEvents(): BehaviorRelay<Boolean> = connectionState

  override fun getMessageUpdates(): PublishRelay<Message> = notifications

  override fun getMessageDeletes(): PublishRelay<Message> = chatRoomMessages

  override fun getReconnectEvents() = readySignal

  override fun getDisconnectEvents() = reconnects

  override fun getTypingEvents() = typing

  override fun getSharedEvents() = verifyDidTaskResponses

  /**
   * Sends a fresh timestamp in epoch milliseconds; with no deferred supplied, the call is queued
   * unless the socket is connected and idle.
   */
  override suspend fun emitAppStatus() = JSONObject().run {
    put("type", "open")
    put("createdAt", System.currentTimeMillis())
    emitEvent("app/status", this, null)
  }

  override suspend fun emitChatRoomInOut(chatRoomId: String?, joining: Boolean) {
    // A null or empty id returns without sending or connecting.
    if (chatRoomId.isNullOrEmpty()) return
    emitEvent(
      "chatRoom/".plus(if (joining) "join" else "leave"),
      JSONObject().apply { put("chatRoomId", chatRoomId) },
      null,
    )
  }

  override suspend fun emitEvent(
    event: String,
    userGender: String?,
    filterType: String,
    communityRoles: List<Int?>?,
  ) = JSONObject().apply {
    // Example: gender null with filterType "all" sends an empty object; filterType "community"
    // with null roles adds an empty communityRoles array.
    if (userGender.isNullOrEmpty().not()) put("gender", userGender)
    if (filterType.equals("community")) {
      put("filterType", filterType)
      put("communityRoles", JSONArray(communityRoles ?: emptyList()))
    }
  }.run { emitEvent(event, this, null) }

  override suspend fun emitTyping(chatRoomId: String, typingState: Boolean) =
    JSONObject().apply {
      put("chatRoomId", chatRoomId)
      put("typing", typingState)
    }.run { emitEvent("typing", this, null) }

  override suspend fun emitMessages(jsonObject: JSONObject, deferred: CompletableDeferred<Any?>?): Result<Any?> {
    val wait = deferred ?: CompletableDeferred<Any?>()
    // A supplied deferred marks a resend from flushPending and goes out directly. A fresh call
    // goes out only when connected with nothing queued, so it cannot overtake earlier messages.
    // For example, with two messages queued, a new one is queued third.
    val canEmit = deferred != null || (connected.get() && pendingMessages.isEmpty())
    val currentSocket = socket
    if (currentSocket != null && canEmit) {
      // AckCallback may put the same job back into the queue with the same deferred, or fail that
      // deferred.
      currentSocket.emit(
        "messages",
        jsonObject,
        AckCallback(
          manager = this,
          event = "messages",
          callback = CompletableAckListener(wait),
          onRequeue = { pendingMessages.offer(PendingJob("messages", jsonObject, wait)) },
          onError = wait::completeExceptionally,
          unacknowledgedData = jsonObject,
        ),
      )
    } else {
      Logger.w("Pending messages")
      pendingMessages.offer(PendingJob("messages", jsonObject, wait))
      // Queuing alone sends nothing; this opens a socket if no other caller has already claimed
      // the connection attempt.
      awaitConnection()
    }
    return try {
      // Suspends until the acknowledgement or a failure completes the deferred; a
      // completeExceptionally becomes Result.failure.
      Result.success(wait.await())
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  suspend fun emitEvent(eventName: String, jsonObject: JSONObject, deferred: CompletableDeferred<Any?>?): Result<Any?> {
    val wait = deferred ?: CompletableDeferred<Any?>()
    // Same rule as emitMessages, but on a separate queue, so queued messages are always flushed
    // before queued events.
    val canEmit = deferred != null || (connected.get() && pendingEvents.isEmpty())
    val currentSocket = socket
    if (currentSocket != null && canEmit) {
      currentSocket.emit(
        eventName,
        jsonObject,
        AckCallback(
          manager = this,
          event = eventName,
          callback = CompletableAckListener(wait),
          onRequeue = { pendingEvents.offer(PendingJob(eventName, jsonObject, wait)) },
          onError = wait::completeExceptionally,
          unacknowledgedData = jsonObject,
        ),
      )
    } else {
      Logger.w("Pending $eventName")
      pendingEvents.offer(PendingJob(eventName, jsonObject, wait))
      awaitConnection()
    }
    return try {
      Result.success(wait.await())
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  /**
   * Each awaiting emit call then returns Result.failure(e); the socket and the flags are left
   * untouched.
   */
  fun failPending(e: Exception) {
    while (pendingMessages.isEmpty().not()) {
      pendingMessages.poll()?.apply { completableDeferred.completeExceptionally(e) }
    }
    while (pendingEvents.isEmpty().not()) {
      pendingEvents.poll()?.apply { completableDeferred.completeExceptionally(e) }
    }
    Logger.e("Failed pending socket event!")
  }

  override suspend fun awaitConnection() {
    // Callers that lose this race return immediately and rely on flushPending to send their queued
    // job.
    if (shouldConnect.getAndSet(false)) {
      Logger.i("Do socket connect.")
      messageDao.markAllAsSent()
      openSocket()
    }
  }

  /**
   * Acts only while a connection may be opened: it drops any live socket without marking messages,
   * then fetches a token and connects; on failure it fails all queued jobs and marks messages as
   * sent.
   */
  fun refreshToken() {
    if (shouldConnect.get()) {
      setConnecting(false)
      launchOn(dispatcher) {
        try {
          tokenManager.accessTokenBlocking()
          awaitConnection()
        } catch (e: Exception) {
          Timber.tag("SOCKET_LOG").e(e)
          reportException(e)
          failPending(e)
          messageDao.markAllAsSent()
        }
      }
    }
  }

  override fun setConnecting(markAsSent: Boolean) {
    // getAndSet makes the teardown run once; when not connected, nothing happens. off removes
    // every listener before the reference is dropped.
    if (connected.getAndSet(false)) {
      connectionState.accept(false)
      Logger.i("Do socket disconnect.")
      socket?.disconnect()
      socket?.off()
      socket = null
      if (markAsSent) {
        messageDao.markAllAsSent()
      }
    }
  }

  /**
   * As a data class, its toString shows the event, payload and deferred in the "Do pending" logs.
   */
  data class PendingJob<T>(
    val event: String,
    val jsonObject: JSONObject,
    val completableDeferred: CompletableDeferred<T>,
  )
}
