/*
 * Defines the chat room screen's view model contract and its class. Inputs is what the screen
 * pushes in, as relays for events and functions for commands. Outputs is what it observes, as Rx
 * streams, LiveData and a SharedFlow. UiEvent lists one-shot screen events. ViewModel implements
 * both sides. Each read-only output is a view over a private mutable holder, so only the class
 * itself can emit on it. The companion relay is shared by the whole process, while all other state
 * belongs to one ViewModel and is released in onCleared.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Keywords
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.Prompt
import me.selledex.uc.model.QuickReply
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
         * or errors, so it outlives any one screen.
         */
        val chatRoomRelay = PublishRelay.create<ChatRoom>()
    }

    /**
     * Being an AndroidViewModel gives it the Application. It exposes itself as both inputs and
     * outputs, so Inputs, Outputs and Type callers all reach the same object.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs,
        Outputs, Type {

        /**
         * Filled by javax.inject field injection. These are lateinit, so reading any of them
         * before injection throws UninitializedPropertyAccessException.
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
         * These three are not injected. They must be assigned before first read, or the read
         * throws.
         */
        lateinit var socketManager: SocketManager
        /**
         * Inside this class, an unqualified chatRoomRelay resolves to this member, not the
         * companion's PublishRelay of the same name. BehaviorRelay replays its latest ChatRoom to
         * each new subscriber.
         */
        lateinit var chatRoomRelay: BehaviorRelay<ChatRoom>
        lateinit var onlyUpdateChatRoomRelay: BehaviorRelay<Boolean>
        private var currentPet: NFTPet? = null
        private var animationKeywords: Keywords? = null

        var timer: CountDownTimer? = null
        var currentGift: String? = null
        var quickReplyMessageTmp : Message? = null
        override var isInstantMatch = false

        private var isProgressSet = false

        /**
         * Both return this, so a caller holding the Type sees only the interface it asks for,
         * while state stays in one place.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _chatRoomUpdate: BehaviorRelay<ChatRoom> = BehaviorRelay.create()
        /**
         * Unlike the other backing relays this one is public, so code outside the class can push a
         * theme directly.
         */
        val _theme: BehaviorRelay<Pair<String, NFTPet>> = BehaviorRelay.create()
        private val _meUpdate: BehaviorRelay<Me> = BehaviorRelay.create()
        private val _messages: BehaviorRelay<List<ChatRoomMessageAdapter.ThemeMessage>> = BehaviorRelay.create()
        private val _typing = MutableLiveData<UiEvent.Typing>()
        /**
         * Exposed below as the BehaviorRelay itself rather than as an Observable, so observers of
         * earningProgress can also accept values into it.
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
         * Relays reject null, so Optional stands for "no reply target". BehaviorRelay keeps the
         * latest choice for late subscribers.
         */
        override val onReplyMessage: BehaviorRelay<Optional<Message>> = BehaviorRelay.create()
        override val onTyping: BehaviorRelay<Boolean> = BehaviorRelay.create()
        override val onResend: PublishRelay<Message> = PublishRelay.create()
        override val onDelete: PublishRelay<String> = PublishRelay.create()
        override val onLoadOlderMessage: PublishRelay<Unit> = PublishRelay.create()

        /**
         * Upcasting to Observable hides accept(), so observers cannot feed values back into these
         * streams.
         */
        override val chatRoomUpdate: Observable<ChatRoom> = _chatRoomUpdate
        override val theme: Observable<Pair<String, NFTPet>> = _theme
        override val meUpdate: Observable<Me> = _meUpdate
        override val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>> = _messages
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
        private lateinit var storeManager: StoreManager

        private lateinit var spacingMessage: Message
        private lateinit var subscriptionHintMessage: Message
        private lateinit var typingMessage: Message
        private var isAutoTesting = false
        private var isLoadOlderMessageNotFinished = false
        private var unlockMessageId: String? = null


        /**
         * Subscriptions are disposed first, so no relay callback runs during the store teardown.
         */
        override fun onCleared() {
            super.onCleared()

            disposeBag.dispose()
            // The teardown runs in a coroutine not bound to this ViewModel and is not awaited.
            // onCleared returns at once, and endConnection then removeListener run later on an IO
            // thread. storeManager is read only inside that coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                storeManager.endConnection()
                storeManager.removeListener()
            }
        }
    }


    /**
     * Relay inputs stand for events the screen fires, and plain functions stand for direct
     * commands. isInstantMatch is the one mutable flag a caller sets here.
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
        var isInstantMatch: Boolean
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
        val theme: Observable<Pair<String, NFTPet>>
        val meUpdate: Observable<Me>
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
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
