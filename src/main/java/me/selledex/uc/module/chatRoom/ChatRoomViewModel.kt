/*
 * Defines the chat room screen's view model contract and its class. Inputs is what the screen
 * pushes in, as relays for events and functions for commands. Outputs is what it observes, as Rx
 * streams, LiveData and a SharedFlow. UiEvent lists one-shot screen events. ViewModel implements
 * both sides. Each read-only output is a view over a private mutable holder, so only the class
 * itself can emit on it. The companion relay is shared by the whole process, while all other state
 * belongs to one ViewModel and is released in onCleared. Socket streams are filtered by room id
 * before they change the outputs. Work that the view model hands off runs in the task functions
 * beside this file (setupChatRoomInOut, enterChatRoomAction, GiftReceived and the others).
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.ChatToEarnChatRoomGiftGift
import me.selledex.uc.model.Keywords
import me.selledex.uc.model.LastSeenChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.Prompt
import me.selledex.uc.model.QuickReply
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.ChatToEarnRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MessageRepository
import me.selledex.uc.remote.repository.NFTRepository
import me.selledex.uc.remote.repository.NotificationRepository
import me.selledex.uc.remote.repository.UserRepository
import kotlin.Pair

interface ChatRoomViewModel {
    companion object {
        /**
         * A single instance shared by every caller. PublishRelay replays nothing, so only
         * subscribers present at emission time receive a ChatRoom. As a relay it never completes
         * or errors, so it outlives any one screen. Each view model forwards only rooms whose id
         * matches its own current room, so one push reaches just the screen showing that room.
         */
        val chatRoomRelay = PublishRelay.create<ChatRoom>()
    }

    /**
     * Being an AndroidViewModel gives it the Application. It exposes itself as both inputs and
     * outputs, so Inputs, Outputs and Type callers all reach the same object. The view pushes user
     * actions into the input relays, and the second init block wires each relay to a handler or a
     * coroutine task. Most handlers pair an event with the current room through withLatestFrom on
     * chatRoomRelay, so events that arrive before the first room is known are dropped.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs,
        Outputs, Type {

        /**
         * Filled by javax.inject field injection. These are lateinit, so reading any of them
         * before injection throws UninitializedPropertyAccessException. The first init block fills
         * them through component.inject, and init blocks run in declaration order, so the
         * subscriptions set up in the second block run after injection.
         */
        @Inject
        lateinit var nftRepository: NFTRepository

        @Inject
        lateinit var chatRoomRepository: ChatRoomRepository

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var messageRepository: MessageRepository

        @Inject
        lateinit var chatToEarnRepository: ChatToEarnRepository

        @Inject
        lateinit var notificationRepository: NotificationRepository

        @Inject
        lateinit var userRepository: UserRepository

        @Inject
        lateinit var sharedPreferences: SharedPreferences

        /**
         * These three are not injected.
         */
        val socketManager: SocketManager = SocketManager.getInstance()
        /**
         * Inside this class, an unqualified chatRoomRelay resolves to this member, not the
         * companion's PublishRelay of the same name. BehaviorRelay replays its latest ChatRoom to
         * each new subscriber. It holds the room this screen shows: its first value starts the
         * connection, and later values go through the update gate.
         */
        val chatRoomRelay: BehaviorRelay<ChatRoom> = BehaviorRelay.create()
        /**
         * Seeded with false so that the update gate in init forwards the very first room.
         */
        val onlyUpdateChatRoomRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
        /**
         * Written by setupPet and read by checkGifts to choose the gift source, so setupPet must
         * run before checkGifts.
         */
        private var currentPet: NFTPet? = null
        /**
         * Filled by loadAnimationKeywords once a remote config fetch succeeds; null until then.
         */
        private var animationKeywords: Keywords? = null

        /**
         * The pause handler cancels this timer and clears it to null.
         */
        var timer: CountDownTimer? = null
        /**
         * Holds the id of the gift most recently passed to saveLastSeen or a gift handler.
         */
        var currentGift: String? = null
        /**
         * Filled by setupQuickReply and taken by sendQuickReply. While non-null, send turns text
         * into a reply to this message. Null means there is nothing to send.
         */
        var quickReplyMessageTmp : Message? = null
        /**
         * A plain field rather than a relay, so nothing is notified when it changes.
         */
        private var isInstantMatch = false

        /**
         * Only the first setupTheme call compares against the stored LastSeenChatRoom progress.
         * Later calls emit the current value with animation on.
         */
        private var isProgressSet = false

        /**
         * Both return this, so a caller holding the Type sees only the interface it asks for,
         * while state stays in one place.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * The BehaviorRelay outputs replay their latest value, so a view that subscribes again
         * gets the current state at once.
         */
        private val _chatRoomUpdate: BehaviorRelay<ChatRoom> = BehaviorRelay.create()
        /**
         * Unlike the other backing relays this one is public, so code outside the class can push a
         * theme directly.
         */
        val _theme: BehaviorRelay<Pair<String?, NFTPet?>> = BehaviorRelay.create()
        private val _meUpdate: BehaviorRelay<Me> = BehaviorRelay.create()
        private val _messages: BehaviorRelay<List<MessageAdapter.ThemeMessage>> = BehaviorRelay.create()
        private val _typing = MutableLiveData<UiEvent.Typing>()
        /**
         * Exposed below as the BehaviorRelay itself rather than as an Observable, so observers of
         * earningProgress can also accept values into it. Each value is progress paired with
         * (isAnimate, isRefresh), in that order, as packed by emit.
         */
        private val _earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>> = BehaviorRelay.create()
        private val _socketStatus = MutableLiveData<Boolean>()
        /**
         * A MutableSharedFlow built with defaults has no replay and no extra buffer. With no
         * collector, an emitted UiEvent is dropped. With collectors, emit suspends until each one
         * takes it.
         */
        val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _isGiphyOn = MutableLiveData<Boolean>()

        override val onResume: PublishRelay<Unit> = PublishRelay.create()
        override val onPause: PublishRelay<Unit> = PublishRelay.create()
        override val onSubscribe: PublishRelay<Unit> = PublishRelay.create()
        override val onAddFriend: PublishRelay<Unit> = PublishRelay.create()
        override val onLeave: PublishRelay<String> = PublishRelay.create()
        override val onBlock: PublishRelay<Unit> = PublishRelay.create()
        override val onReportProfile: PublishRelay<Unit> = PublishRelay.create()
        override val onBlacklist: PublishRelay<Unit> = PublishRelay.create()
        override val onLabelUser: PublishRelay<Unit> = PublishRelay.create()
        override val onSuspendUser: PublishRelay<Unit> = PublishRelay.create()
        override val onClickGift: PublishRelay<Unit> = PublishRelay.create()
        override val onClickAvatar: PublishRelay<Unit> = PublishRelay.create()
        override val onClickChatBot: PublishRelay<Unit> = PublishRelay.create()
        override val onSendQuickReply: PublishRelay<QuickReply> = PublishRelay.create()
        override val onSendImage: PublishRelay<Pair<Boolean, String>> = PublishRelay.create()
        override val onSendText: PublishRelay<String> = PublishRelay.create()
        /**
         * Relays reject null, so Optional stands for "no reply target". Seeded with an empty
         * Optional so that withLatestFrom in the send-text chain always has a value. The send
         * handler resets it after each message.
         */
        override val onReplyMessage: BehaviorRelay<Optional<Message>> = BehaviorRelay.createDefault(Optional(null))
        /**
         * Seeded with false. Together with distinctUntilChanged downstream, doTyping runs only
         * when the typing state actually flips.
         */
        override val onTyping: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
        override val onResend: PublishRelay<Message> = PublishRelay.create()
        override val onDelete: PublishRelay<String> = PublishRelay.create()
        override val onLoadOlderMessage: PublishRelay<Unit> = PublishRelay.create()

        /**
         * Upcasting to Observable hides accept(), so observers cannot feed values back into these
         * streams.
         */
        override val chatRoomUpdate: Observable<ChatRoom> = _chatRoomUpdate
        override val theme: Observable<Pair<String?, NFTPet?>> = _theme
        override val meUpdate: Observable<Me> = _meUpdate
        override val messages: Observable<List<MessageAdapter.ThemeMessage>> = _messages
        override val typing: LiveData<UiEvent.Typing> = _typing
        override val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>> = _earningProgress
        override val socketStatus: LiveData<Boolean> = _socketStatus
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        override val isGiphyOn: LiveData<Boolean> = _isGiphyOn

        /**
         * After dispose() in onCleared, any Disposable later added to this bag is disposed at once
         * instead of being kept.
         */
        private val disposeBag = CompositeDisposable()
        private val storeManager = StoreManager.getInstance()

        /**
         * These placeholder messages differ only by message type and are built once per view
         * model.
         */
        private val spacingMessage = Message.Builder()
            .setMessageType(Message.Type.SPACING)
            .build()

        private val subscriptionHintMessage = Message.Builder()
            .setMessageType(Message.Type.SUBSCRIPTION_HINT)
            .build()

        private val typingMessage = Message.Builder()
            .setMessageType(Message.Type.TYPING)
            .build()

        /**
         * Turned on by a debug-build "/?auto" message and turned off by sending "-1" through
         * textCheck.
         */
        private var isAutoTesting = false
        /**
         * Once this is false, the takeWhile on onLoadOlderMessage completes at the next event, and
         * loading older messages stops for the rest of this view model's life. It is overwritten
         * with the Boolean result of each fetchMessageLessThan call in onLoadOlderMessage.
         */
        private var isLoadOlderMessageNotFinished = true
        /**
         * Id of the message being unlocked: onUnlock sets it and unlock reads it, so a second
         * onUnlock before the purchase ends replaces it.
         */
        private var unlockMessageId = ""

        /**
         * Uses the application context, so it is not tied to any Activity lifecycle.
         */
        val context: Context get() = getApplication<Application>().applicationContext
        /**
         * The latest value of chatRoomRelay; null until onChatRoomId or onUserId delivers a room.
         */
        private val chatRoom: ChatRoom? get() = chatRoomRelay.value

        init {
            SelledexApplication.component.inject(this)
            messageRepository.me = null
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The remote config flag is read once, at construction. A later change to the config
            // is not seen by this instance.
            _isGiphyOn.postValue(remoteConfig.getBoolean("is_giphy_on"))
        }

        init {
            // A pending "only update" flag swallows one emission and is then reset.
            chatRoomRelay.withLatestFrom(onlyUpdateChatRoomRelay)
                .subscribe {
                    // For example, with the flag set to true, one room emission is swallowed and
                    // the flag goes back to false. The next emission reaches _chatRoomUpdate and
                    // updateChatRoomTask.
                    val chatRoom = it.first
                    if (it.second) {
                        onlyUpdateChatRoomRelay.accept(false)
                    } else {
                        _chatRoomUpdate.accept(chatRoom)
                        viewModelScope.launch(Dispatchers.IO) { updateChatRoomTask(chatRoom) }
                    }
                }
                .disposeBy(disposeBag)

            // take(1) makes the room setup run only for the first room, even though the relay
            // keeps emitting updates.
            chatRoomRelay.take(1)
                .subscribe { viewModelScope.launch(Dispatchers.IO) { setupChatRoomInOut(this, it) } }
                .disposeBy(disposeBag)

            // skip(1) ignores the first resume. Only later resumes record the current room id and
            // enter the room again.
            onResume.skip(1)
                .compose(transformChatRoom())
                .subscribe {
                    NotificationUtils.setCurrentChatRoom(context, it.id!!)
                    viewModelScope.launch(Dispatchers.IO) { enterChatRoomAction(this@ViewModel, it) }
                }.disposeBy(disposeBag)

            // On pause, the room is marked seen, typing is turned off, the current room id is
            // cleared to an empty string, and the timer is stopped.
            onPause
                .compose(transformChatRoom())
                .subscribe {
                    markSeen(it)
                    viewModelScope.launch(Dispatchers.IO) { saveLastSeenAction(this@ViewModel, it) }
                    // Accepting false here flows through the onTyping chain, so doTyping is told
                    // that typing stopped if it was on.
                    onTyping.accept(false)
                    NotificationUtils.setCurrentChatRoom(context, "")
                    timer?.cancel()
                    timer = null
                }.disposeBy(disposeBag)

            // throttleFirst passes the first tap and drops any further taps within the next
            // second.
            onSubscribe.throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { subscribeClicked() }
                .disposeBy(disposeBag)

            // take(1) lets one click through and flatMap waits for its addFriend request; repeat
            // then listens again. Clicks made while a request is in flight are therefore lost.
            // retry resubscribes after any error, so a failed request still leaves the chain
            // listening.
            onAddFriend.take(1)
                .compose(transformChatRoom())
                .flatMap {
                    Analytics.Builder().logEvent(context, "invite_friend_click")
                    chatRoomRepository.addFriend(it.id!!)
                }
                .repeat()
                .retry()
                .subscribeBy(
                    onError = {},
                    onNext = AddFriendHandler(this)
                ).disposeBy(disposeBag)

            // The room id string from the event is passed to leave together with the current room.
            onLeave.withLatestFrom(chatRoomRelay)
                .subscribe { leaveChatRoom(it.second, it.first) }
                .disposeBy(disposeBag)

            // Without a remote user id, nothing is launched.
            onBlock.compose(transformChatRoom())
                .subscribe { chatRoom -> chatRoom.remoteUser?.id?.let { blockUser(chatRoom, it) } }
                .disposeBy(disposeBag)

            // These four remote-user actions run on viewModelScope's default dispatcher, which is
            // the main thread, not on the IO dispatcher.
            onReportProfile.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { reportProfileEvent(it) } }
                .disposeBy(disposeBag)

            onBlacklist.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { blacklistUserEvent(it) } }
                .disposeBy(disposeBag)

            onLabelUser.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { labelUserEvent(it) } }
                .disposeBy(disposeBag)

            onSuspendUser.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { suspendUserEvent(it) } }
                .disposeBy(disposeBag)

            // takeWhile checks the flag on each event. throttleFirst allows at most one load every
            // five seconds. withLatestFrom drops requests until _meUpdate has a value.
            onLoadOlderMessage
                .takeWhile { isLoadOlderMessageNotFinished }
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(transformChatRoom())
                .withLatestFrom(_meUpdate)
                .subscribe { onLoadOlderMessage(it.first, it.second) }
                .disposeBy(disposeBag)

            onClickGift.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(transformChatRoom())
                .subscribe { onGiftClicked(it) }.disposeBy(disposeBag)

            // A room without a remote user is filtered out, and a remote user without an id
            // launches nothing.
            onClickAvatar.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(transformChatRoom())
                .filter { it.remoteUser != null }
                .subscribe { chatRoom ->
                    chatRoom.remoteUser?.id?.let {
                        viewModelScope.launch { openProfileEvent(it, chatRoom) }
                    }
                }
                .disposeBy(disposeBag)

            onClickChatBot.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .compose(transformChatRoom()).subscribe { this.getChatBot(it) }
                .disposeBy(disposeBag)

            onSendQuickReply.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(chatRoomRelay) { it, chatRoom -> it to chatRoom }
                .subscribe { sendQuickReply(it) }
                .disposeBy(disposeBag)

            // The pair is nested as ((flag, string), room) and is unpacked into sendImage's path,
            // flag and room arguments.
            onSendImage.withLatestFrom(chatRoomRelay) { image, chatRoom ->
                image.first to image.second to chatRoom
            }.subscribe {
                viewModelScope.launch(Dispatchers.IO) { sendImage(it.first.second, it.first.first, it.second) }
            }.disposeBy(disposeBag)

            // The reply target is read and then cleared before send, so it attaches only to this
            // one message.
            onSendText.withLatestFrom(chatRoomRelay)
                .withLatestFrom(onReplyMessage) { pair, reply -> pair to reply }
                .subscribe {
                    val text = it.first.first
                    val chatRoom = it.first.second
                    val reply = it.second.value
                    onReplyMessage.accept(Optional(null))
                    send(text, chatRoom, reply)
                }.disposeBy(disposeBag)

            // This chain is driven by distinct changes of onTyping, not by every keystroke.
            onTyping.distinctUntilChanged()
                .withLatestFrom(chatRoomRelay) { isTyping: Boolean, chatRoom: ChatRoom -> isTyping to chatRoom }
                .subscribe { doTyping(it) }
                .disposeBy(disposeBag)

            onResend.withLatestFrom(chatRoomRelay) { message, chatRoom ->
                message to chatRoom
            }.subscribe { viewModelScope.launch(Dispatchers.IO) { resend(it) } }.disposeBy(disposeBag)

            // Deletion needs only the message id string, so it is not paired with the room.
            onDelete.subscribe { viewModelScope.launch(Dispatchers.IO) { deleteMessageAction(this@ViewModel, it) } }
                .disposeBy(disposeBag)

            // For example, if this screen shows room A, a pushed copy of A replaces the current
            // room and goes through the update gate, while a pushed room B is ignored.
            ChatRoomViewModel.chatRoomRelay.withLatestFrom(chatRoomRelay)
                .filter { it.first.id == it.second.id }
                .subscribe { this.chatRoomRelay.accept(it.first) }
                .disposeBy(disposeBag)

            // distinctUntilChanged posts the socket status only when the connection state flips.
            socketManager.isConnectedRelay
                .distinctUntilChanged()
                .subscribe(_socketStatus::postValue)
                .disposeBy(disposeBag)

            // Only socket messages whose chatRoomId matches the current room reach onMessage.
            socketManager.messageRelay
                .withLatestFrom(chatRoomRelay)
                .filter { it.first.chatRoomId == it.second.id }
                .subscribe { onMessage(it.first) }
                .disposeBy(disposeBag)

            socketManager.promptTextRelay
                .withLatestFrom(chatRoomRelay)
                .subscribe {
                    val prompt = it.first
                    val chatRoom = it.second
                    // The current room is changed in place and then emitted again, so the update
                    // gate forwards it to the view and to updateChatRoomTask. An empty or null
                    // prompt text is ignored.
                    if (prompt.chatRoomId == chatRoom.id && !prompt.text.isNullOrEmpty()) {
                        chatRoom.promptText = prompt.text
                        chatRoomRelay.accept(chatRoom)
                    }
                }
                .disposeBy(disposeBag)

            // distinctUntilChanged is applied before the room filter, so identical consecutive
            // typing events are dropped no matter which room they target.
            socketManager.typingRelay
                .distinctUntilChanged()
                .withLatestFrom(chatRoomRelay)
                .filter { it.first.chatRoomId == it.second.id }
                .subscribe {
                    val typing = it.first.typing
                    val avatarUrl = it.second.getAvatarUrl()
                    // A custom avatar is used only in non-private rooms. It is false when the room
                    // has no remote user.
                    val isCustomAvatar = !it.second.isPrivate() &&
                            (it.second.remoteUser?.isCustomAvatar ?: false)
                    viewModelScope.launch {
                        emitTypingEvent(this@ViewModel, typing, avatarUrl, isCustomAvatar, it)
                    }
                    // The same typing state goes both to the event flow and to the typing
                    // LiveData.
                    _typing.postValue(
                        UiEvent.Typing(
                            typing,
                            avatarUrl,
                            isCustomAvatar,
                            it.second.isPrivate()
                        )
                    )
                }
                .disposeBy(disposeBag)

            // Both kinds of gift event are handled only when the gift's room id matches the
            // current room.
            socketManager.nftGiftRelay
                .withLatestFrom(chatRoomRelay)
                .subscribe {
                    val gift = it.first
                    val chatRoom = it.second
                    if (chatRoom.id == gift.chatRoom.id) {
                        viewModelScope.launch(Dispatchers.IO) { GiftReceived(gift, this@ViewModel, chatRoom).run() }
                    }
                }
                .disposeBy(disposeBag)

            socketManager.chatToEarnGiftRelay
                .withLatestFrom(chatRoomRelay)
                .subscribe {
                    val gift = it.first
                    val chatRoom = it.second
                    if (chatRoom.id == gift.chatRoom.id) {
                        viewModelScope.launch(Dispatchers.IO) { ChatToEarnGiftReceived(gift, this@ViewModel, chatRoom).run() }
                    }
                }
                .disposeBy(disposeBag)

            // combineLatest waits for the first room and the first Me, then take(1) makes the
            // unlock-type check run exactly once. Later updates to either are ignored.
            Observable.combineLatest(
                chatRoomRelay.take(1),
                _meUpdate.take(1),
                ChatRoomIdPairMapper
            )
                .take(1)
                .subscribeBy(
                    onNext = {
                        Dispatchers.IO.launch { checkUnlockTypeAction(this@ViewModel, it) }
                    }
                )
                .disposeBy(disposeBag)
        }

        /**
         * lazy fixes the room title at first access, so a later rename is not reflected. The !!
         * throws if no room has been emitted yet.
         */
        private val receivedSecretImgTipString by lazy {
            String.format(
                context.getString(R.string.tip_msg_receive_paid_image),
                chatRoomRelay.value!!.title
            )
        }
        /**
         * Like the received-image tip, this is built once from the title of the room current at
         * first use.
         */
        private val sentSecretImgTipString by lazy {
            String.format(
                context.getString(R.string.tip_msg_you_sent_paid_image),
                chatRoomRelay.value!!.title
            )
        }

        /**
         * The listener turns store callbacks into coroutine tasks on viewModelScope. A completed
         * purchase is handed straight to unlock with the product id and the purchase token.
         */
        private val purchaseListener =
            object : StoreManager.PurchaseListener {
                override fun onLaunchPurchaseFlowFailed(code: Int) {
                    viewModelScope.launch { PurchaseFlowFailed(this@ViewModel, code).run() }
                }

                override fun onProductNotFound(productId: String) {
                    viewModelScope.launch { onProductNotFound() }
                }

                override fun onUserCancelled(isSub: Boolean) {
                    viewModelScope.launch { onUserCancelled() }
                }

                override fun onPurchaseFailed(code: Int) {
                    viewModelScope.launch { onPurchaseFailed(code) }
                }

                override fun onPurchased(
                    isSub: Boolean,
                    id: String,
                    token: String
                ) {
                    // Unlike the failure callbacks, this calls unlock directly rather than
                    // launching a coroutine.
                    unlock(id, token)
                }

                // The VIP and acknowledge-failure callbacks are accepted and do nothing.
                override fun onVIP() {}
                override fun onAcknowledgeFailed(e: Throwable) {}
            }

        /**
         * Subscriptions are disposed first, so no relay callback runs during the store teardown.
         */
        override fun onCleared() {
            super.onCleared()

            disposeBag.dispose()
            // The teardown runs in a coroutine not bound to this ViewModel and is not awaited.
            // onCleared returns at once, and disconnect then runs later on an IO thread.
            // storeManager is read only inside that coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                storeManager.disconnect()
            }
        }

        /**
         * Emits only when getMe returns non-null. On null the relay keeps its previous Me.
         */
        suspend fun loadMe() {
            meRepository.getMe()?.let(_meUpdate::accept)
        }

        override fun isInstantMatch(): Boolean = isInstantMatch

        override fun setInstantMatch(isInstantMatch: Boolean) {
            this.isInstantMatch = isInstantMatch
        }

        /**
         * Only a failure is visible: a long toast that includes the billing connect code. A
         * successful connection does nothing.
         */
        override fun onConnectStore() {
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onConnected() {}
                override fun onBillingClientConnectFailed(code: Int) {
                    context.toastLong("Client connect failed ($code)")
                }
            })
        }

        /**
         * Runs on Dispatchers.IO, so relay subscribers receive the room on that thread unless they
         * switch threads themselves.
         */
        override fun onChatRoomId(id: String) {
            viewModelScope.launch(Dispatchers.IO) {
                // Prefer the locally stored room, fall back to the remote one
                chatRoomRepository.findByRoomId(id)?.let {
                    chatRoomRelay.accept(it)
                    // Returning here skips the network fetch when a local room exists.
                    return@launch
                }
                // A success that holds null emits nothing, so the relay stays empty.
                chatRoomRepository.getChatRoom(context, id).run {
                    if (isSuccess) {
                        getOrNull()?.let { room -> chatRoomRelay.accept(room) }
                    } else if (isFailure) {
                        // A Result that is not a success is a failure, so any failed fetch asks
                        // the screen to leave.
                        _uiEvent.emit(UiEvent.Leave)
                    }
                }
            }
        }

        /**
         * When no room belongs to the user, Leave is emitted so the screen closes instead of
         * waiting for a room.
         */
        override fun onUserId(id: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val room = chatRoomRepository.findByUserId(id)
                if (room != null) {
                    chatRoomRelay.accept(room)
                } else {
                    _uiEvent.emit(UiEvent.Leave)
                }
            }
        }

        override fun onSubscribed() {
            viewModelScope.launch(Dispatchers.IO) {
                loadMe()
            }
        }

        /**
         * A message with a null id is ignored: no loading state is shown and no purchase starts.
         */
        override fun onUnlock(activity: FragmentActivity, message: Message) {
            message.id?.let {
                unlockMessageId = it
                viewModelScope.launch(Dispatchers.IO) {
                    _uiEvent.emit(UiEvent.SetLoading(true))
                    storeManager.query(listOf(StoreManager.unlockChatRoomImgId))
                    storeManager.purchase(activity, "selledex.unlock.img.chatroom.45",
                        listener = purchaseListener)
                }
            }
        }

        /**
         * Emits SetLoading(false) whether the repository call fails or succeeds, which ends the
         * loading state that onUnlock started.
         */
        private fun unlock(productId: String, purchaseToken: String) {
            viewModelScope.launch(Dispatchers.IO) {
                messageRepository.unlock(_meUpdate.value?.id, unlockMessageId, productId, purchaseToken).onFailure {
                    context.toastLong(it.errorString(context.getString(R.string.error_internal_server)))
                }
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        /**
         * clear rather than dispose, so disposeBag can still take new subscriptions afterwards.
         */
        override fun onDestroy() {
            disposeBag.clear()
        }

        override fun onBackPressed() {
            // Runs on viewModelScope's default dispatcher, because it only emits an event.
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.Leave)
            }
        }

        override fun restoreStreak(chatRoomId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                chatRoomRepository.restoreStreak(chatRoomId).onSuccess {
                    // The success event is emitted only when the room, its remote user and the
                    // display name are all present.
                    chatRoom?.remoteUser?.displayName?.let { displayName ->
                        _uiEvent.emit(UiEvent.RestoreStreakSuccess(displayName))
                    }
                }.onFailure {
                    // Error code 11011 gets its own RestoreStreakError event; any other failure
                    // becomes a toast, with the internal-server-error text as the fallback.
                    if (it is SelledexHttpException && it.code == 11011)
                        _uiEvent.emit(UiEvent.RestoreStreakError)
                    else
                        context.toastLong(it.errorString(context.getString(R.string.error_internal_server)))
                }
            }
        }

        /**
         * Logs the streak button click and asks the screen for the activate-streak dialog.
         */
        override fun onActivateClicked() {
            activateStreak()
        }

        override fun pinChatRoom() {
            // Does nothing when there is no room or it has no id; a failure shows a long toast,
            // with a generic server-error string as fallback.
            chatRoom?.id?.let { id ->
                viewModelScope.launch {
                    chatRoomRepository.pinChatRoom(id).onFailure { error ->
                        context.toastLong(error.errorString(context.getString(R.string.error_internal_server)))
                    }
                }
            }
        }

        override fun unpinChatRoom() {
            chatRoom?.id?.let { id ->
                viewModelScope.launch {
                    chatRoomRepository.unpinChatRoom(id).onFailure { error ->
                        context.toastLong(error.errorString(context.getString(R.string.error_internal_server)))
                    }
                }
            }
        }

        override fun onDownVote(messageId: String) {
            viewModelScope.launch {
                // The result of feedback is not inspected.
                messageRepository.feedback(messageId)
            }
        }

        /**
         * Builds the themed message list from four sources: the room's friend-seen time and theme
         * from chatRoomRelay, the user's VIP flag from _meUpdate, and the stored messages,
         * throttled to one list per 500 ms. Because combineLatest waits for every source, nothing
         * is emitted until a room, a user and a message list have all arrived.
         */
        fun setupMessage(chatRoom: ChatRoom) {
            // Each observeOn gets its own new thread, so the combiner runs on whichever thread
            // delivered the latest value.
            val scheduler = Schedulers.newThread()
            val vipMessages = Observable.combineLatest(
                chatRoomRelay.map(ChatRoomViewModelSetupMessage1).distinctUntilChanged().observeOn(scheduler),
                chatRoomRelay.map(ChatRoomViewModelSetupMessage2).distinctUntilChanged().observeOn(scheduler),
                _meUpdate.map { it.isVIP }.distinctUntilChanged().observeOn(scheduler),
                messageRepository.findAllAsFlowable(chatRoom).throttleLatest(500, TimeUnit.MILLISECONDS).toObservable().map { it.toMutableList() }.observeOn(scheduler)
            ) { friendSeenAt: Long, theme: Optional<String>, isVIP: Boolean, messages: MutableList<Message> ->
                val showHint = if (isVIP) {
                    // The highest seen time wins. If the room says 100 and the newest message says
                    // 150, read status is checked against 150.
                    val latestFriendSeenAt = maxOf(friendSeenAt, messages.maxOfOrNull { it.friendSeenAt ?: 0L } ?: 0L)
                    messages.map { it.checkReadStatus(latestFriendSeenAt) }
                    false
                } else {
                    (messages.lastOrNull()?.let { it.direction == 1 } ?: false)
                        .also { messages.map { message -> message.readStatus = 3 } }
                }
                // Insert a tip right after each secret image message, unless one already follows it
                messages
                    .map { it.id to (it.isSecretImgReceived() to it.isSecretImgSent()) }
                    .forEach {
                        // The index is searched again on each pass because earlier inserts shift
                        // positions. For [A(secret received), B], A sits at 0, so the tip goes to
                        // index 1, giving [A, tip, B].
                        val index = messages.indexOfFirst { message -> message.id == it.first  } + 1
                        when {
                            // The received flag is checked first, so a message with both flags
                            // gets only the received tip. No tip is added when the next message is
                            // itself a received secret image.
                            it.second.first -> if (messages.getOrNull(index)?.isSecretImgReceived() != true) {
                                messages.add(index,
                                    Message.buildTipMessage(
                                        "${it.first}-tip",
                                        receivedSecretImgTipString
                                    ))
                            }
                            it.second.second -> if (messages.getOrNull(index)?.isSecretImgSent() != true) {
                                messages.add(index,
                                    Message.buildTipMessage(
                                        "${it.first}-tip",
                                        sentSecretImgTipString
                                    ))
                            }
                        }
                    }

                val chatRoomMessages = when {
                    // Spacing is always first and typing always last; the subscription hint goes
                    // between the messages and the typing marker only when showHint is true.
                    showHint -> listOf(spacingMessage) + messages + subscriptionHintMessage + typingMessage
                    else -> listOf(spacingMessage) + messages + typingMessage
                }
                // This is null when the Optional is empty; every wrapper in the list gets the same
                // theme.
                val currentTheme = theme.value
                return@combineLatest chatRoomMessages.map { MessageAdapter.ThemeMessage(it, currentTheme) }
            }
            // An error is recorded and ends the stream, so _messages stops updating until
            // setupMessage is called again.
            vipMessages
                .subscribeBy(
                    onNext = {
                        _messages.accept(it)
                    },
                    onError = {
                        it.record()
                    }
                ).disposeBy(disposeBag)
        }

        /**
         * Stores the room locally. The update runs on the IO dispatcher, and the caller stays
         * suspended until it finishes.
         */
        suspend fun updateChatRoomTask(chatRoom: ChatRoom) {
            withContext(Dispatchers.IO) {
                chatRoomRepository.save(chatRoom)
            }
        }

        /**
         * A failed result, or a success with no gift, emits nothing, so no GiftAnimation event is
         * sent for that room.
         */
        private suspend fun checkGifts(chatRoomId: String) {
            if (currentPet?.type == "alpha_cell") {
                val result = nftRepository.getChatRoomNewestGift(chatRoomId)
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        saveLastSeen(chatRoomId, it.id, it.createdAt)
                    }
                }
            } else {
                val result = chatToEarnRepository.getChatRoomGifts(chatRoomId)
                if (result.isSuccess) {
                    result.getOrNull()?.gift?.let {
                        // The gift id is asserted non-null here, so a gift without an id throws
                        // instead of being skipped.
                        saveLastSeen(chatRoomId, it.id!!, it.createdAt)
                    }
                }
            }
        }

        // Plays the gift animation only when the gift is newer than the last one seen in this room.
        private suspend fun saveLastSeen(chatRoomId: String, giftId: String, createdAt: Long) {
            currentGift = giftId
            // Suspends for half a second before the stored last-seen value is read and the event
            // is emitted.
            delay(500)
            var lastSeen =
                RealmManager.query(LastSeenChatRoom::class.java) { equalTo("chatRoomId", chatRoomId) }
                    ?.gift
            // A room with no stored record counts as 0, so any gift with a positive createdAt
            // animates: for example, 1500 < 0 is false and 0 < 1500 is true.
            lastSeen = lastSeen ?: 0
            _uiEvent.emit(UiEvent.GiftAnimation(lastSeen < createdAt))
        }

        suspend fun clearNotification(chatRoomId: String) {
            notificationRepository.clearSystem(context, chatRoomId)
        }

        suspend fun updateMessage(chatRoomId: String) {
            messageRepository.syncMessages(chatRoomId)
        }

        /**
         * Emits Leave for a pending or expired room, or else runs the room's setup steps in a
         * fixed order.
         */
        suspend fun handleChatRoomUi(chatRoom: ChatRoom) {
            when {
                // The early return skips the theme and every later setup step for pending or
                // expired rooms.
                chatRoom.status == "pending" || chatRoom.isExpired() -> {
                    _uiEvent.emit(UiEvent.Leave)
                    return
                }
                else -> setupTheme(chatRoom)
            }
            // These steps run only after setupTheme completes, each emitting or setting up in this
            // order.
            startAnonymousRoomCountDown(chatRoom)
            setupInputPanel(chatRoom)
            setupPrompt(chatRoom)
            setupFlowType(chatRoom.flowType)
        }

        private suspend fun setupFlowType(flowType: String?) = _uiEvent.emit(UiEvent.FlowTypeUpdate(flowType))

        /**
         * Loads the active pet and pushes the theme pair, then picks a gift source by that pet's
         * type.
         */
        suspend fun setupPet(chatRoom: ChatRoom) {
            currentPet = nftRepository.getActive(null).getOrNull()
            _theme.accept(Pair(chatRoom.chatroomTheme, currentPet))
            checkGifts(chatRoom.id!!)
        }

        /**
         * Seeds the earning progress from the stored LastSeenChatRoom on the first call and
         * animates it up to the room's value.
         */
        private suspend fun setupTheme(chatRoom: ChatRoom) {
            val progress = chatRoom.chatToEarnProgress
            if (isProgressSet) {
                emit(_earningProgress, progress, true, false)
                return
            } else {
                isProgressSet = true
            }
            // Reads the stored progress for this room's id. It is null when no record exists.
            val lastProgress =
                RealmManager.query(LastSeenChatRoom::class.java) {
                    setupThemeLastProgress(this, chatRoom)
                }?.progress
            // With no record, or when progress fell below the stored value, the current value is
            // shown without animation. Otherwise the bar starts at the stored value and animates
            // up. For example, stored 150 and current 230 give a static 150, then after 200 ms an
            // animated 230 with refresh on.
            if (lastProgress == null || progress < lastProgress) {
                emit(_earningProgress, progress, isAnimate = false, isRefresh = false)
            } else {
                emit(_earningProgress, lastProgress, isAnimate = false, isRefresh = false)
                if (lastProgress != progress) {
                    // The pause gives the starting value time to show before the animated update
                    // follows.
                    delay(200)
                    setEarningProgress(lastProgress, progress)
                }
            }
        }

        // Refreshes when the progress has moved into a higher block of 100.
        fun setEarningProgress(lastProgress: Double, progress: Double) {
            // toInt truncates, so 199.9 gives block 1 and 200.0 gives block 2.
            val lastRank = lastProgress.toInt() / 100
            val currentRank = progress.toInt() / 100
            emit(_earningProgress, progress, isAnimate = true, isRefresh = currentRank > lastRank)
        }

        private fun emit(
            relay: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>,
            progress: Double,
            isAnimate: Boolean,
            isRefresh: Boolean
        ) {
            relay.accept(progress to (isAnimate to isRefresh))
        }

        private suspend fun startAnonymousRoomCountDown(chatRoom: ChatRoom) {
            // The countdown runs only for rooms that report a timer and have a non-null expireAt.
            // It is started on the main dispatcher.
            if (chatRoom.hasCountDownTimer()) {
                chatRoom.expireAt?.toLong()?.let { expireAt ->
                    withContext(Dispatchers.Main) {
                        startAnonymousRoomCountDown(expireAt, chatRoom)
                    }
                }
            }
        }

        private suspend fun setupInputPanel(chatRoom: ChatRoom) {
            val meId = _meUpdate.value?.id
            // Pending replies take precedence, so the availability checks below apply only to
            // rooms without them.
            if (chatRoom.hasReplies()) {
                setupQuickReply(chatRoom)
            } else {
                if (!chatRoom.isNotAvailable(meId)) {
                    _uiEvent.emit(UiEvent.InputPanelLayout(true))
                } else {
                    // A suspended room gets its notice before the panel is closed. A room that is
                    // unavailable but not suspended only has its panel closed.
                    if (chatRoom.isSuspended(meId)) {
                        _uiEvent.emit(UiEvent.SuspendText(true))
                    }
                    _uiEvent.emit(UiEvent.CloseInputPanel)
                }
            }
        }

        private suspend fun setupPrompt(chatRoom: ChatRoom) {

            _uiEvent.emit(
                UiEvent.PromptText(
                    Prompt().apply {
                        this.chatRoomId = chatRoom.id
                        this.text = chatRoom.promptText
                    }
                )
            )
        }

        suspend fun setupQuickReply(chatRoom: ChatRoom) {
            // Nothing is emitted if replyMessageId is null or the sync returns null. In that case
            // quickReplyMessageTmp is left as it was.
            chatRoom.replyMessageId?.let { messageId ->
                messageRepository
                    .syncQuickReply(context, chatRoom, messageId)
                    ?.let { message ->
                        if (message.isTextReplies()) {
                            _uiEvent.emit(UiEvent.TextReply(message))
                        } else {
                            _uiEvent.emit(UiEvent.QuickReply(message))
                        }
                        // Kept so that a later sendQuickReply has a message to send.
                        quickReplyMessageTmp = message
                    }
            }
        }

        fun loadAnimationKeywords() {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // animationKeywords changes only when a fetch succeeds, and it stays null until then.
            remoteConfig.fetch().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val keywordJson: String = remoteConfig.getString("chatroom_animate_keywords")
                    animationKeywords = Gson().fromJson(keywordJson, Keywords::class.java)
                }
            }
        }

        private fun sendQuickReply(pair: Pair<QuickReply, ChatRoom>) {
            Dispatchers.IO.launch {
                val message = quickReplyMessageTmp ?: return@launch
                // Cleared before the network call, so a call that starts after this point finds
                // null and returns early.
                quickReplyMessageTmp = null
                _uiEvent.emit(UiEvent.InputPanelLayout(true))
                val isSuccess = messageRepository.sendQuickReply(
                    context,
                    pair.second,
                    message,
                    pair.first
                )
                // On failure the message is restored and setupQuickReply runs again. That re-syncs
                // the reply UI and may replace the restored message with a fresh one.
                if (!isSuccess) {
                    quickReplyMessageTmp = message
                    setupQuickReply(pair.second)
                }
            }
        }

        /**
         * Opening a gift records the room as last seen, then picks the bag or the reward screen by
         * the current pet's type.
         */
        private fun onGiftClicked(chatRoom: ChatRoom) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.GiftAnimation(false))
                val newLastSeen = LastSeenChatRoom(
                    chatRoom.id,
                    chatRoom.chatToEarnProgress,
                    System.currentTimeMillis()
                )
                // Progress and time are saved before any screen opens, so this record is kept even
                // when getMe below returns null and ends the coroutine.
                RealmManager.save(newLastSeen)
                delay(200)
                val me = meRepository.getMe() ?: return@launch
                if (currentPet?.type == "alpha_cell") {
                    Analytics.Builder()
                        .setEventProperty("via", "chatroom")
                        .logEvent(context, "vibe_completed_gift_opened_cell")
                    _uiEvent.emit(UiEvent.OpenNFTBag(chatRoom.id))
                } else {
                    Analytics.Builder().logEvent(context, "vibe_completed_gift_opened_rStar")
                    // A missing gift or rStar total becomes 0; with no stored gift and a total of
                    // 40, the event is OpenChatToEarn(0, 40).
                    val gift = RealmManager.query(
                        ChatToEarnChatRoomGiftGift::class.java
                    ) {
                        equalTo("chatRoomId", chatRoom.id)
                    }
                    _uiEvent.emit(UiEvent.OpenChatToEarn(gift?.rStar ?: 0, me.rStar?.total ?: 0))
                }
            }
        }

        private fun getChatBot(chatRoom: ChatRoom) = Dispatchers.IO.launch {
            // Loading turns false only 500 ms after the bot request returns, so the indicator
            // shows for at least that long.
            _uiEvent.emit(UiEvent.ChatBotLoading(true))
            val category = if (chatRoom.isAnonymous()) "anonymous" else "friend"
            // chatRoom.id must be non-null here, since the !! throws before the bot request is
            // made.
            Analytics.Builder()
                .setEventProperty("chat_room_id", chatRoom.id!!)
                .setEventProperty("environment", category)
                .logEvent(context, "call_bot")
            messageRepository.getChatBot(chatRoom)
            delay(500)
            _uiEvent.emit(UiEvent.ChatBotLoading(false))
        }

        /**
         * Sent text passes textCheck and is logged by room category. It then goes out as a plain
         * message or as a reply to a pending quick-reply message.
         */
        fun send(text: String, chatRoom: ChatRoom, replyMessage: Message?) = Dispatchers.IO.launch {
            // Rejected text sends nothing and logs no analytics.
            if (!textCheck(text))
                return@launch

            // An anonymous room is anonymous_instant_chat or anonymous_feed, depending on
            // isInstantMatch(). Every other room is friend.
            val category = when {
                chatRoom.isAnonymous() -> {
                    when {
                        isInstantMatch() -> "anonymous_instant_chat"
                        else -> "anonymous_feed"
                    }
                }

                else -> {
                    "friend"
                }

            }

            // Logged only for the first message sent each day
            DateUtils.recordDailyOneTimeEvent(
                sharedPreferences = sharedPreferences,
                key = "LAST_SENDING_MESSAGE_TIMESTAMP"
            ) {
                Analytics.Builder().setEventProperty("environment", category)
                    .logEvent(context, "send_message")
                Analytics.Builder().setEventProperty("environment", category)
                    .logEvent(context, "daily_once_send_message")
            }
            // Unlike the two events above, this one is logged on every send that passes the check.
            Analytics.Builder().setEventProperty("environment", category)
                .onlyLogFirebaseEvent(context, "send_message")
            when (val message = quickReplyMessageTmp) {
                null -> messageRepository.sendText(chatRoom, text, replyMessage)
                else -> {
                    // The pending quick reply is dropped once it was sent
                    if (messageRepository.sendTextReply(
                            chatRoom,
                            message,
                            text
                        )
                    ) {
                        quickReplyMessageTmp = null
                    }
                }
            }
        }

        // Returns false for the dance commands, which only play an animation.
        suspend fun textCheck(text: String): Boolean {
            // Keyword matching runs before the command checks, so a text that contains a keyword
            // returns true even if it is also a command.
            if (checkAnimationKeywords(text)) {
                _uiEvent.emit(UiEvent.KeywordAnimation(text))
                return true
            }
            if (text == "/?start") return true


            // "-1" is handled here only while auto testing is on; otherwise it falls through to
            // the else branch and returns true.
            if (isAutoTesting && text == "-1") {
                isAutoTesting = false
                return true
            }

            val key = text
            // Example: "!hi" emits DanceAnimation("happy_blob_empty.json") and returns false,
            // "!typing" maps to "" and returns false with no event, and "hello" returns true from
            // the else branch.
            val content = when (key) {
                "!hi" -> "happy_blob_empty.json"
                "!sing" -> "celebration_karaoke.json"
                "!dance" -> "celebration_music.json"
                "!happy" -> "celebration_superclean.json"
                "!typing" -> ""
                else -> return true
            }

            if (content.isNotEmpty()) {
                _uiEvent.emit(UiEvent.DanceAnimation(content))
            }
            return false
        }

        /**
         * Case-insensitive substring match: the keyword "lol" matches "LOLcat". A null keyword set
         * gives false.
         */
        private fun checkAnimationKeywords(text: String): Boolean {
            return animationKeywords?.wordList?.any { keyword ->
                text.contains(keyword, true)
            } ?: false
        }

        private fun doTyping(pair: Pair<Boolean, ChatRoom>) {
            val (isTyping, chatRoom) = pair
            // The id is read before the coroutine starts, so a null id throws on the caller's
            // thread.
            val chatRoomId = chatRoom.id!!
            viewModelScope.launch(Dispatchers.IO) {
                messageRepository.typing(chatRoomId, isTyping)
            }
        }

        /**
         * An incoming message's text goes through the same keyword and command check as sent
         * text.
         */
        private fun onMessage(message: Message) {
            viewModelScope.launch {
                OnMessageTextCheck(message, this@ViewModel).run()
            }
        }

        private fun onLoadOlderMessage(chatRoom: ChatRoom, me: Me) {
            viewModelScope.launch(Dispatchers.IO) {
                // The spinner turns on before the fetch, and the 600 ms delay after it keeps the
                // spinner visible at least that long once the fetch ends.
                _uiEvent.emit(UiEvent.SetSwipeLoading(true))

                isLoadOlderMessageNotFinished = messageRepository.fetchMessageLessThan(
                    chatRoom,
                    me.id
                )

                delay(600)
                _uiEvent.emit(UiEvent.SetSwipeLoading(false))
            }
        }

        fun markSeen(chatRoom: ChatRoom) {
            // Runs directly on the caller's thread, not in a coroutine.
            messageRepository.markSeen(chatRoom)
        }

        private fun transformChatRoom() =
            ObservableTransformer<Unit, ChatRoom> {
                // withLatestFrom drops any trigger that arrives before the relay holds a room,
                // then maps each later trigger to the current room.
                it.withLatestFrom(chatRoomRelay)
                    .map(TransformChatRoom)
            }

        private fun transformRemoteUser() =
            ObservableTransformer<Unit, String> {
                // Maps each trigger to the remote user's id in the latest room.
                it.withLatestFrom(chatRoomRelay)
                    .map(TransformRemoteUser)
            }
    }


    /**
     * Relay inputs stand for events the screen fires, and plain functions stand for direct
     * commands. isInstantMatch is the one flag a caller sets here.
     */
    interface Inputs {
        val onResume: PublishRelay<Unit>
        val onPause: PublishRelay<Unit>
        fun onActivateClicked()
        fun onConnectStore()
        fun onSubscribed()
        val onSubscribe: PublishRelay<Unit>
        val onAddFriend: PublishRelay<Unit>
        val onLeave: PublishRelay<String>
        val onBlacklist: PublishRelay<Unit>
        val onBlock: PublishRelay<Unit>
        val onReportProfile: PublishRelay<Unit>
        val onLabelUser: PublishRelay<Unit>
        val onSuspendUser: PublishRelay<Unit>
        val onClickGift: PublishRelay<Unit>
        val onClickAvatar: PublishRelay<Unit>
        val onClickChatBot: PublishRelay<Unit>
        /**
         * QuickReply here is the imported model type, not UiEvent.QuickReply, because this
         * interface lies outside UiEvent.
         */
        val onSendQuickReply: PublishRelay<QuickReply>
        val onSendImage: PublishRelay<Pair<Boolean, String>>
        val onSendText: PublishRelay<String>
        val onReplyMessage: BehaviorRelay<Optional<Message>>
        val onTyping: BehaviorRelay<Boolean>
        val onResend: PublishRelay<Message>
        val onDelete: PublishRelay<String>
        val onLoadOlderMessage: PublishRelay<Unit>
        fun isInstantMatch(): Boolean
        fun setInstantMatch(isInstantMatch: Boolean)
        fun onUserId(id: String)
        fun onChatRoomId(id: String)
        fun onBackPressed()
        fun onDestroy()
        fun onUnlock(activity: FragmentActivity, message: Message)
        fun pinChatRoom()
        fun unpinChatRoom()
        fun onDownVote(messageId: String)
        fun restoreStreak(chatRoomId: String)
    }

    /**
     * Outputs mixes three delivery styles. Observables need Rx subscription and disposal, LiveData
     * is observed with a lifecycle owner, and uiEvent is collected in a coroutine.
     */
    interface Outputs {
        val chatRoomUpdate: Observable<ChatRoom>
        val theme: Observable<Pair<String?, NFTPet?>>
        val meUpdate: Observable<Me>
        val messages: Observable<List<MessageAdapter.ThemeMessage>>
        val typing: LiveData<UiEvent.Typing>
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>
        val socketStatus: LiveData<Boolean>
        val uiEvent: SharedFlow<UiEvent>
        val isGiphyOn: LiveData<Boolean>
    }

    /**
     * Groups both sides so a screen can hold one reference and pick inputs or outputs as needed.
     */
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * Being sealed, a when over UiEvent can be exhaustive without an else branch. Events without
     * data are objects and compare by identity. The others are plain classes, not data classes, so
     * two events with equal fields are still unequal.
     */
    sealed class UiEvent {
        class OpenNFTBag(val chatRoomId: String?) : UiEvent()
        class SetSwipeLoading(val isLoading: Boolean) : UiEvent()
        class OpenProfile(val userId: String, val isFriend: Boolean) : UiEvent()
        class ReportProfile(val userId: String) : UiEvent()
        class LabelUser(val userId: String) : UiEvent()
        class BlacklistUser(val userId: String) : UiEvent()
        class SuspendUser(val userId: String) : UiEvent()
        class Subscribe(val endAt: Long) : UiEvent()
        class SwipeRefresh(val isLoading: Boolean) : UiEvent()
        object Leave : UiEvent()
        object CloseInputPanel : UiEvent()
        class SuspendText(val isSuspended: Boolean) : UiEvent()
        class InputPanelLayout(val isVisible: Boolean) : UiEvent()
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class OpenChatToEarn(val get: Long, val total: Long) : UiEvent()
        class FlowTypeUpdate(val flowType: String?) : UiEvent()
        class ActivateStreakDialog(val chatRoom: ChatRoom) : UiEvent()
        class ChatBotLoading(val isLoading: Boolean) : UiEvent()
        class RestoreStreakSuccess(val displayName: String) : UiEvent()
        class PromptText(val prompt: Prompt): UiEvent()
        /**
         * Inside UiEvent the name QuickReply means this nested class, which shadows the imported
         * model type. Its payload is a Message, not a model QuickReply.
         */
        class QuickReply(val message: Message): UiEvent()
        class TextReply(val message: Message): UiEvent()
        object RestoreStreakError : UiEvent()
        /**
         * Used both as a UiEvent and as the value type of the typing LiveData, so the same object
         * shape serves either path.
         */
        class Typing(
            val isTyping: Boolean,
            val avatarUrl: String?,
            val isCustomAvatar: Boolean,
            val isPrivate: Boolean
        ) : UiEvent()
        class Countdown(val text: String) : UiEvent()
        object Blocked : UiEvent()
        class DanceAnimation(val animation: String) : UiEvent()
        class KeywordAnimation(val animation: String) : UiEvent()
        class GiftAnimation(val isPlay: Boolean) : UiEvent()
    }
}
