/*
 * Backs the chat room screen. The view pushes user actions into the input relays, and the second
 * init block wires each relay to a handler or a coroutine task. Most handlers pair an event with
 * the current room through withLatestFrom on the private chatRoomRelay, so events that arrive
 * before the first room is known are dropped. Socket streams are filtered by room id before they
 * change the outputs, which are relays, LiveData or a SharedFlow. Every subscription is added to
 * disposeBag.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.ChatRoomRepository

interface ChatRoomViewModel {
    /**
     * The companion relay is shared by every instance. Each view model forwards only rooms whose
     * id matches its own current room, so one push reaches just the screen showing that room.
     */
    companion object {
        // Shared relay through which other screens push updated chat rooms.
        val chatRoomRelay: PublishRelay<ChatRoom> = PublishRelay.create()
    }

    interface Outputs {
        val chatRoomUpdate: Observable<ChatRoom>
        val theme: Observable<Pair<String, NFTPet?>>
        val meUpdate: Observable<Me>
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        val typing: LiveData<UiEvent.Typing>
        /**
         * This is the only output typed as a BehaviorRelay rather than a read-only type, so a
         * consumer can both read its latest value and accept new ones.
         */
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>
        val socketStatus: LiveData<Boolean>
        val uiEvent: SharedFlow<UiEvent>
        val isGiphyOn: LiveData<Boolean>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * The class is its own Inputs, Outputs and Type, so the inputs and outputs getters both return
     * this.
     */
    class ViewModel(application: Application) :
        AndroidViewModel(application), Inputs, Outputs, Type {

        /**
         * The first init block fills this field through component.inject. Init blocks run in
         * declaration order, so the subscriptions set up in the second block run after injection.
         */
        @Inject
        lateinit var chatRoomRepository: ChatRoomRepository
        /**
         * The pause handler cancels this timer and clears it to null.
         */
        var timer: CountDownTimer? = null

        /**
         * The BehaviorRelay outputs replay their latest value, so a view that subscribes again
         * gets the current state at once.
         */
        private val _chatRoomUpdate = BehaviorRelay.create<ChatRoom>()
        private val _theme = BehaviorRelay.create<Pair<String, NFTPet?>>()
        private val _meUpdate = BehaviorRelay.create<Me>()
        private val _messages =
            BehaviorRelay.create<List<ChatRoomMessageAdapter.ThemeMessage>>()
        private val _typing = MutableLiveData<UiEvent.Typing>()
        private val _earningProgress =
            BehaviorRelay.create<Pair<Double, Pair<Boolean, Boolean>>>()
        private val _socketStatus = MutableLiveData<Boolean>()
        /**
         * Created with no replay, so an event emitted while nothing collects is lost.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _isGiphyOn = MutableLiveData<Boolean>()

        override val onResume: PublishRelay<Unit> = PublishRelay.create()
        override val onPause: PublishRelay<Unit> = PublishRelay.create()
        override val onSubscribe: PublishRelay<Unit> = PublishRelay.create()
        override val onAddFriend: PublishRelay<Unit> = PublishRelay.create()
        override val onLeave: PublishRelay<String> = PublishRelay.create()
        override val onBlock = PublishRelay.create<Unit>()
        override val onReportProfile = PublishRelay.create<Unit>()
        override val onBlacklist = PublishRelay.create<Unit>()
        override val onLabelUser = PublishRelay.create<Unit>()
        override val onSuspendUser = PublishRelay.create<Unit>()
        override val onClickGift = PublishRelay.create<Unit>()
        override val onClickAvatar = PublishRelay.create<Unit>()
        override val onClickChatBot = PublishRelay.create<Unit>()
        override val onSendQuickReply = PublishRelay.create<me.selledex.uc.model.QuickReply>()
        override val onSendImage = PublishRelay.create<Pair<Boolean, String>>()
        override val onSendText = PublishRelay.create<String>()
        /**
         * Seeded with an empty Optional so that withLatestFrom in the send-text chain always has a
         * value. The send handler resets it after each message.
         */
        override val onReplyMessage = BehaviorRelay.createDefault(Optional<Message?>(null))
        /**
         * Seeded with false. Together with distinctUntilChanged downstream, doTyping runs only
         * when the typing state actually flips.
         */
        override val onTyping = BehaviorRelay.createDefault(false)
        override val onResend = PublishRelay.create<Message>()
        override val onDelete = PublishRelay.create<String>()

        override val onLoadOlderMessage = PublishRelay.create<Unit>()

        override val chatRoomUpdate: Observable<ChatRoom> = _chatRoomUpdate
        override val theme: Observable<Pair<String, NFTPet?>> = _theme
        override val meUpdate: Observable<Me> = _meUpdate
        override val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>> = _messages
        override val typing: LiveData<UiEvent.Typing> = _typing
        override val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>> = _earningProgress
        override val socketStatus: LiveData<Boolean> = _socketStatus
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        override val isGiphyOn: LiveData<Boolean> = _isGiphyOn

        private val disposeBag = CompositeDisposable()
        private val storeManager = StoreManager.getInstance()

        private val socketManager = SocketManager.getInstance()
        /**
         * This holds the room this screen shows, which is separate from the companion relay. Its
         * first value starts the connection, and later values go through the update gate.
         */
        private val chatRoomRelay = BehaviorRelay.create<ChatRoom>()
        /**
         * Seeded with false so that the update gate in init forwards the very first room.
         */
        private val onlyUpdateChatRoomRelay = BehaviorRelay.createDefault(false)

        /**
         * These placeholder messages differ only by message type and are built once per view
         * model.
         */
        private val spacingMessage = Message.Builder()
            .setMessageType("spacing")
            .build()

        private val subscriptionHintMessage = Message.Builder()
            .setMessageType("subscriptionHint")
            .build()

        private val typingMessage = Message.Builder()
            .setMessageType("typing")
            .build()

        /**
         * Once this is false, the takeWhile on onLoadOlderMessage completes at the next event, and
         * loading older messages stops for the rest of this view model's life.
         */
        private var isLoadOlderMessageNotFinished = true
        private var unlockMessageId = ""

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

            // take(1) makes connectRoomTask run only for the first room, even though the relay
            // keeps emitting updates.
            chatRoomRelay.take(1)
                .subscribe { viewModelScope.launch(Dispatchers.IO) { connectRoomTask(it) } }
                .disposeBy(disposeBag)

            // skip(1) ignores the first resume. Only later resumes record the current room id and
            // run notifyCurrentRoomTask.
            onResume.skip(1)
                .compose(transformChatRoom())
                .subscribe {
                    NotificationUtils.setCurrentChatRoom(context, it.id!!)
                    viewModelScope.launch(Dispatchers.IO) { notifyCurrentRoomTask(it) }
                }.disposeBy(disposeBag)

            // On pause, the room is marked seen, typing is turned off, the current room id is
            // cleared to an empty string, and the timer is stopped.
            onPause
                .compose(transformChatRoom())
                .subscribe {
                    markSeen(it)
                    viewModelScope.launch(Dispatchers.IO) { markSeenTask(it) }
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
                .subscribe { viewModelScope.launch(Dispatchers.IO) { subscribeTask() } }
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
                    onNext = {
                        viewModelScope.launch(Dispatchers.IO) { addFriendTask(it) }
                    }
                ).disposeBy(disposeBag)

            // The room id string from the event is passed to leave together with the current room.
            onLeave.withLatestFrom(chatRoomRelay)
                .subscribe { leave(it.second, it.first) }
                .disposeBy(disposeBag)

            onBlock.compose(transformChatRoom()).subscribe { block(it) }
                .disposeBy(disposeBag)

            // These four remote-user actions run on viewModelScope's default dispatcher, which is
            // the main thread, not on the IO dispatcher.
            onReportProfile.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { reportProfileTask(it) } }
                .disposeBy(disposeBag)

            onBlacklist.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { blacklistTask(it) } }
                .disposeBy(disposeBag)

            onLabelUser.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { labelUserTask(it) } }
                .disposeBy(disposeBag)

            onSuspendUser.compose(transformRemoteUser())
                .subscribe { viewModelScope.launch { suspendUserTask(it) } }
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
                        viewModelScope.launch { remoteAvatarTask(it, chatRoom) }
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

            // The pair is nested as ((flag, string), room) and is unpacked into sendImage's room,
            // flag and string arguments.
            onSendImage.withLatestFrom(chatRoomRelay) { image, chatRoom ->
                image.first to image.second to chatRoom
            }.subscribe { sendImage(it.second, it.first.first, it.first.second) }
                .disposeBy(disposeBag)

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
            }.subscribe { resend(it) }.disposeBy(disposeBag)

            // Deletion needs only the message id string, so it is not paired with the room.
            onDelete.subscribe { viewModelScope.launch(Dispatchers.IO) { deleteTask(it) } }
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
                    val avatarUrl = it.second.avatarUrl
                    // A custom avatar is used only in non-private rooms. It is false when the room
                    // has no remote user.
                    val isCustomAvatar = !it.second.isPrivate &&
                            (it.second.remoteUser?.isCustomAvatar ?: false)
                    viewModelScope.launch {
                        typingTask(typing, avatarUrl, isCustomAvatar, it)
                    }
                    // The same typing state goes both to typingTask and to the typing LiveData.
                    _typing.postValue(
                        UiEvent.Typing(
                            typing,
                            avatarUrl,
                            isCustomAvatar,
                            it.second.isPrivate
                        )
                    )
                }
                .disposeBy(disposeBag)

            // Both kinds of gift event go to onReceiveGift, but only when the gift's room id
            // matches the current room.
            socketManager.nftGiftRelay
                .withLatestFrom(chatRoomRelay)
                .subscribe {
                    val gift = it.first
                    val chatRoom = it.second
                    if (chatRoom.id == gift.chatRoom.id) {
                        onReceiveGift(chatRoom, gift)
                    }
                }
                .disposeBy(disposeBag)

            socketManager.chatToEarnGiftRelay
                .withLatestFrom(chatRoomRelay)
                .subscribe {
                    val gift = it.first
                    val chatRoom = it.second
                    if (chatRoom.id == gift.chatRoom.id) {
                        onReceiveGift(chatRoom, gift)
                    }
                }
                .disposeBy(disposeBag)

            // combineLatest waits for the first room and the first Me, then take(1) makes
            // launchPairTask run exactly once. Later updates to either are ignored.
            Observable.combineLatest(
                chatRoomRelay.take(1),
                _meUpdate.take(1),
                BiFunction { chatRoom: ChatRoom, me: Me -> chatRoom to me }
            )
                .take(1)
                .subscribeBy(
                    onNext = {
                        launch(Dispatchers.IO) { launchPairTask(it) }
                    }
                )
                .disposeBy(disposeBag)
        }

        override val inputs: Inputs
            get() = this

        override val outputs: Outputs
            get() = this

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
                override fun onLaunchPurchaseFlowFailed(resultCode: Int) {
                    viewModelScope.launch { launchFlowFailedTask(resultCode) }
                }

                override fun onProductNotFound(productId: String) {
                    viewModelScope.launch { productNotFoundTask() }
                }

                override fun onUserCancelled(isSub: Boolean) {
                    viewModelScope.launch { userCancelledTask() }
                }

                override fun onPurchaseFailed(resultCode: Int) {
                    viewModelScope.launch { purchaseFailedTask(resultCode) }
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
                override fun onAcknowledgeFailed(throwable: Throwable) {}
            }
    }
}
