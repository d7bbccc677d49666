/*
 * Builds the themed message list for a chat room screen and forwards pin, unpin and feedback
 * requests to the repositories. setupMessage combines four sources: the room's friend-seen time
 * and theme from the per-instance room relay, the user's VIP flag from _meUpdate, and the stored
 * messages, throttled to one list per 500 ms. Each combined result is pushed into _messages.
 * Because combineLatest waits for every source, nothing is emitted until a room, a user and a
 * message list have all arrived. Rx subscriptions live in disposeBag, and suspend repository calls
 * run in viewModelScope.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.MessageRepository

interface ChatRoomViewModel {

    companion object {
        /**
         * One relay shared by every instance through the companion; it is separate from the
         * per-instance chatRoomRelay inside ViewModel.
         */
        val chatRoomRelay: PublishRelay<ChatRoom> = PublishRelay.create()
    }

    interface Outputs {
        val typing: LiveData<UiEvent.Typing>
        val isGiphyOn: LiveData<Boolean?>
        val meUpdate: Observable<Me>
        val chatRoomUpdate: Observable<ChatRoom>
        val theme: Observable<Pair<String, NFTPet>>
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        val socketStatus: LiveData<Boolean>
        val uiEvent: SharedFlow<UiEvent>
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>
    }

    interface Type {
        val inputs: Inputs?
        val outputs: Outputs?
    }

    /**
     * The class implements Inputs, Outputs and Type itself, so one object serves as both its input
     * and output surface.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs,
        Type {
        /**
         * The repositories are field-injected lateinit properties, so touching either one before
         * injection throws UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var chatRoomRepository: ChatRoomRepository

        @Inject
        lateinit var messageRepository: MessageRepository

        /**
         * A BehaviorRelay replays its latest value, so setupMessage gets the current user at once
         * if one was already accepted.
         */
        private val _meUpdate = BehaviorRelay.create<Me>()
        private val _messages = BehaviorRelay.create<List<ChatRoomMessageAdapter.ThemeMessage>>()

        //reference
        override val theme: Observable<Pair<String, NFTPet>>
        override val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        private val disposeBag = CompositeDisposable()
        /**
         * setupMessage reads friendSeenAt and theme from this relay, and each distinct change
         * rebuilds the list.
         */
        private val chatRoomRelay: BehaviorRelay<ChatRoom> = BehaviorRelay.create()

        //message
        private val spacingMessage =
            Message().apply { type = Message.MESSAGE_TYPE_SPACING }
        private val subscriptionHintMessage =
            Message().apply { type = Message.MESSAGE_TYPE_SUBSCRIPTION_HINT }
        private val typingMessage =
            Message().apply { type = Message.MESSAGE_TYPE_TYPING }

        //string
        private val receivedSecretImgTipStringDelegate = lazy { getContext().getString(
            R.string.image_has_been_successfully_sent) }
        private val sentSecretImgTipStringDelegate = lazy {
            getContext().getString(R.string.invitation_have_been_sent)
        }

        override fun pinChatRoom() {
            // Does nothing when there is no room or it has no id; a failure shows a long toast,
            // with a generic server-error string as fallback.
            getChatRoom()?.id?.let { id ->
                viewModelScope.launch {
                    chatRoomRepository.pinChatRoom(id).onFailure { error ->
                        toastLong(getContext(), error.errorString(getContext().getString(R.string.error_internal_server)))
                    }
                }
            }
        }

        override fun unpinChatRoom() {
            getChatRoom()?.id?.let { id ->
                viewModelScope.launch {
                    chatRoomRepository.unpinChatRoom(id).onFailure { error ->
                        toastLong(getContext(), error.errorString(getContext().getString(R.string.error_internal_server)))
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

        private val receivedSecretImgTipString get() = receivedSecretImgTipStringDelegate.value
        private val sentSecretImgTipString get() = sentSecretImgTipStringDelegate.value

        internal fun setupMessage(chatRoom: ChatRoom) {
            // Each observeOn gets its own new thread, so the combiner runs on whichever thread
            // delivered the latest value.
            val scheduler = Schedulers.newThread()
            val vipMessages = Observable.combineLatest(
                chatRoomRelay.map { it.friendSeenAt ?: 0L }.distinctUntilChanged().observeOn(scheduler),
                chatRoomRelay.map { Optional(it.theme) }.distinctUntilChanged().observeOn(scheduler),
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
                    .map { it.id to (it.isSecretImgReceived to it.isSecretImgSent) }
                    .forEach {
                        // The index is searched again on each pass because earlier inserts shift
                        // positions. For [A(secret received), B], A sits at 0, so the tip goes to
                        // index 1, giving [A, tip, B].
                        val index = messages.indexOfFirst { message -> message.id == it.first  } + 1
                        when {
                            // The received flag is checked first, so a message with both flags
                            // gets only the received tip. No tip is added when the next message is
                            // itself a received secret image.
                            it.second.first -> if (messages.getOrNull(index)?.isSecretImgReceived != true) {
                                messages.add(index,
                                    Message.buildTipMessage(
                                        "${it.first}-tip",
                                        receivedSecretImgTipString
                                    ))
                            }
                            it.second.second -> if (messages.getOrNull(index)?.isSecretImgSent != true) {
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
                val getTheme = theme.value
                return@combineLatest chatRoomMessages.map { ChatRoomMessageAdapter.ThemeMessage(it, getTheme) }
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

        suspend fun updateChatRoom(chatRoom: ChatRoom) {
            // The update runs on the IO dispatcher, and the caller stays suspended until it
            // finishes.
            withContext(Dispatchers.IO) {
                chatRoomRepository.updateChatRoom(chatRoom)
            }
        }
    }
}
