/*
 * Drives a chat room screen: the screen pushes user actions into Rx relays, and state comes back
 * out through Rx observables, LiveData and one shared flow of UI events. The current room lives in
 * a single behaviour relay that onChatRoomId fills, first from local storage and otherwise from
 * the remote repository. If the remote load fails, a Leave event is emitted. Typing events are
 * filtered out of that same event flow. Repositories are field-injected, so injection must finish
 * before any method that uses them runs.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.ChatToEarnRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MessageRepository
import me.selledex.uc.remote.repository.NFTRepository
import me.selledex.uc.remote.repository.NotificationRepository
import me.selledex.uc.remote.repository.UserRepository

interface ChatRoomViewModel {

    /**
     * State reaches the screen through three observation styles (Rx, LiveData, SharedFlow), so
     * each member must be observed with its own mechanism.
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
     * Both properties return the ViewModel itself, so inputs and outputs are two views of one
     * object.
     */
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        /**
         * These lateinit fields throw UninitializedPropertyAccessException if read before
         * injection, for example by onChatRoomId or loadMe.
         */
        @Inject lateinit var sharedPreferences: SharedPreferences
        @Inject lateinit var chatRoomRepository: ChatRoomRepository
        @Inject lateinit var chatToEarnRepository: ChatToEarnRepository
        @Inject lateinit var messageRepository: MessageRepository
        @Inject lateinit var meRepository: MeRepository
        @Inject lateinit var notificationRepository: NotificationRepository
        @Inject lateinit var nftRepository: NFTRepository
        @Inject lateinit var userRepository: UserRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * BehaviorRelay replays the latest Me to each new subscriber.
         */
        private val _meUpdate = BehaviorRelay.create<Me>()
        /**
         * With replay 1 and DROP_OLDEST, emit never suspends and a late collector sees only the
         * newest event. If Leave and then Typing are emitted before collection starts, only Typing
         * is delivered.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        override val onResume = PublishRelay.create<Unit>()
        override val onPause = PublishRelay.create<Unit>()
        override val onSubscribe = PublishRelay.create<Unit>()
        override val onAddFriend = PublishRelay.create<Unit>()
        override val onLeave = PublishRelay.create<String>()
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
         * Unlike the publish relays, this keeps the current reply target, so a later subscriber
         * still receives it.
         */
        override val onReplyMessage = BehaviorRelay.create<Optional<Message>>()
        /**
         * Starts at false, so a subscriber gets a not-typing value immediately.
         */
        override val onTyping = BehaviorRelay.createDefault<Boolean>(false)
        override val onResend = PublishRelay.create<Message>()
        override val onDelete = PublishRelay.create<String>()
        override val onLoadOlderMessage = PublishRelay.create<Unit>()

        override val chatRoomUpdate: Observable<ChatRoom>

        override val theme: Observable<Pair<String, NFTPet>>

        override val meUpdate: Observable<Me>

        override val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>

        /**
         * Typing events come from the same flow as uiEvent, so they reach both outputs. asLiveData
         * collects only while this LiveData has active observers.
         */
        override val typing: LiveData<UiEvent.Typing> =
            _uiEvent.filterIsInstance<UiEvent.Typing>().asLiveData()

        /**
         * The relay itself is exposed, so any holder of outputs can push a progress value with its
         * two flags.
         */
        override val earningProgress = BehaviorRelay.create<Pair<Double, Pair<Boolean, Boolean>>>()

        override val socketStatus: LiveData<Boolean>

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        override val isGiphyOn: LiveData<Boolean>

        private val storeManager: StoreManager

        /**
         * The one source of the current room. chatRoom reads its latest value and stays null until
         * onChatRoomId delivers a room.
         */
        private val chatRoomRelay = BehaviorRelay.create<ChatRoom>()

        /**
         * Uses the application context, so it is not tied to any Activity lifecycle.
         */
        private val context: Context get() = getApplication<Application>().applicationContext
        private val chatRoom: ChatRoom? get() = chatRoomRelay.value
        private var isInstantMatch: Boolean = false

        /**
         * onDestroy runs before the superclass cleanup.
         */
        override fun onCleared() {
            onDestroy()
            super.onCleared()
        }

        /**
         * Emits only when getMe returns non-null. On null the relay keeps its previous Me.
         */
        private suspend fun loadMe() {
            meRepository.getMe()?.let(_meUpdate::accept)
        }

        override fun isInstantMatch(): Boolean = isInstantMatch

        /**
         * A plain field rather than a relay, so nothing is notified when it changes.
         */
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
    }
}
