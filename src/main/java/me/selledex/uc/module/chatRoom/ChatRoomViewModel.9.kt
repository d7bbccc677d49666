/*
 * Holds the current chat room in a relay, turns user actions into repository calls on background
 * coroutines, and publishes one-off UI events such as animations, swipe-loading state and gift
 * dialogs through a shared flow. Sending and resending first make sure a real chat room exists,
 * then upsert the returned message into the repository. Incoming messages are upserted first and
 * then scanned for animation keywords. transformChatRoom and transformRemoteUser read
 * chatRoomRelay, so it must be assigned before any stream built with them is subscribed.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.kotlin.withLatestFrom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.ChatToEarnChatRoomGift
import me.selledex.uc.model.Keywords
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPetsGiftSocket
import me.selledex.uc.remote.repository.MessageRepository

interface ChatRoomViewModel {

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>

        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>

        val typing: LiveData<UiEvent.Typing>

        val isGiphyOn: LiveData<Boolean>

        val meUpdate: Observable<Me>

        val socketStatus: LiveData<Boolean>

        val chatRoomUpdate: Observable<ChatRoom>

        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>

        val theme: Observable<Pair<String, NFTPet>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application)
        : AndroidViewModel(application), Type, Inputs, Outputs {

        /**
         * Latest chat room for this screen; sendImage replaces it with the created room, so later
         * withLatestFrom reads see the real id. Reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var chatRoomRelay: BehaviorRelay<ChatRoom>

        /**
         * Overwritten with the Boolean result of each fetchMessageLessThan call in
         * onLoadOlderMessage.
         */
        private var isLoadOlderMessageNotFinished = false
        override lateinit var typing: LiveData<UiEvent.Typing>
            private set

        @Inject
        lateinit var messageRepository: MessageRepository

        /**
         * Turned on by a debug-build "/?auto" message in onMessage and turned off by sending "-1"
         * through textCheck.
         */
        private var isAutoTesting = false

        /**
         * No replay or buffer: emit suspends until every active collector takes the event, and an
         * event emitted while nothing collects is lost.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        // Returns false for the dance commands, which only play an animation.
        private suspend fun textCheck(text: String): Boolean {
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

        private var animationKeywords: Keywords? = null
        /**
         * Case-insensitive substring match: the keyword "lol" matches "LOLcat". A null keyword set
         * or null wordList gives false.
         */
        private fun checkAnimationKeywords(text: String): Boolean {
            return animationKeywords?.wordList?.any { keyword ->
                text.contains(keyword, true)
            } ?: false
        }

        private fun sendImage(chatRoom: ChatRoom, isPaid: Boolean, path: String) =
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    // A virtual id needs a real room created from the remote user's address first;
                    // a null address throws inside runCatching and only prints the stack trace.
                    val actualChatRoom =
                        if (chatRoom.isVirtualId) messageRepository.createChatRoom(
                            chatRoom.remoteUser!!.bhoAddress!!,
                            isPaid
                        ).getOrThrow()
                        else chatRoom

                    chatRoomRelay.accept(actualChatRoom)

                    // The address comes from the original chatRoom, while the id and room come
                    // from actualChatRoom.
                    val msg = messageRepository.sendImage(
                        actualChatRoom.id!!,
                        path,
                        chatRoom.remoteUser!!.bhoAddress!!,
                        actualChatRoom,
                        isPaid
                    ).getOrThrow()

                    if (msg != null) {
                        messageRepository.upsert(listOf(msg))
                    }
                }.onFailure { it.printStackTrace() }
            }

        private fun resend(pair: Pair<Message, ChatRoom>) = launch(Dispatchers.IO) {
            val (message, _chatRoom) = pair
            // createChatRoom is always called here, with isPaid false; if it fails, the original
            // room is used.
            val chatRoom = messageRepository.createChatRoom(_chatRoom.remoteUser?.bhoAddress, false).getOrDefault(_chatRoom)
            val newMessage = messageRepository.resendMessage(
                when(message::class) {
                    UrlAudioMessage::class -> (message as UrlAudioMessage).url
                    TextMessage::class -> (message.content as TextMessageContent).text
                    UrlImageMessage::class -> (message as UrlImageMessage).url
                    else -> ""
                },
                chatRoom.remoteUser!!.bhoAddress!!,
                when(message::class) {
                    UrlAudioMessage::class -> MessageContentType.audio
                    TextMessage::class -> MessageContentType.text
                    UrlImageMessage::class -> MessageContentType.image
                    else -> MessageContentType.text
                }
            ).getOrNull()
            // The old message is deleted only after a resend succeeds, then the room and new
            // message are upserted together.
            if(newMessage != null) {
                messageRepository.delete(message.id)
                messageRepository.upsert(listOf(chatRoom, newMessage))
            }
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

        private fun onMessage(message: Message) {
            viewModelScope.launch {
                // Audio without a local path is downloaded first; if the download fails, getOrElse
                // keeps the message unchanged.
                val message = if (message is UrlAudioMessage && message.audioPath.isNullOrEmpty()) {
                    messageRepository.downloadFile(message.url).map {
                        message.copy(
                            audioPath = it
                        )
                    }
                } else {
                    Result.success(message)
                }.getOrElse { message }

                messageRepository.upsert(listOf(message))

                // find keyword
                when (message::class) {
                    TextMessage::class -> (message as TextMessage).text
                    else -> null
                }?.let {
                    // The auto-test hooks run only in debug builds; "+1" plays the dance only
                    // after "/?auto" has turned auto testing on.
                    if (BuildConfig.DEBUG) {
                        if (it == "/?auto") isAutoTesting = true
                        if (it == "+1" && isAutoTesting) _uiEvent.emit(
                            UiEvent.DanceAnimation(
                                "blob_dancing_empty.json"
                            )
                        )
                    }
                    // The true flag marks the animation as coming from a received message, unlike
                    // the one textCheck emits for a sent text.
                    if (checkAnimationKeywords(it))
                        _uiEvent.emit(UiEvent.KeywordAnimation(it, true))
                }
            }
        }

        private fun leave(chatRoom: ChatRoom, reason: String) {
            // Runs sequentially in one coroutine, so the local delete happens only after
            // leaveChatRoom returns without throwing.
            viewModelScope.launch(Dispatchers.IO) {
                messageRepository.leaveChatRoom(chatRoom, reason)
                messageRepository.delete(chatRoom)
            }
        }

        private fun block(chatRoom: ChatRoom) {
            // Without a remote user id, nothing is launched.
            chatRoom.remoteUser?.id?.let { remoteUserId ->
                viewModelScope.launch(Dispatchers.IO) {
                    messageRepository.blockUser(remoteUserId, chatRoom)
                    messageRepository.delete(chatRoom)
                }
            }
        }

        private val onLoadOlderMessage = PublishRelay.create<Unit>()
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

        private fun markSeen(chatRoom: ChatRoom) {
            // Runs directly on the caller's thread, not in a coroutine.
            messageRepository.markSeen(chatRoom)
        }

        private fun onReceiveGift(chatRoom: ChatRoom, gift: NFTPetsGiftSocket) =
            viewModelScope.launch(Dispatchers.IO) {
                // The pet count is fetched before the dialog event so the dialog can show it.
                val petsCount = messageRepository.getPetsCount()

                _uiEvent.emit(
                    UiEvent.OpenGiftMessage(
                        gift.picUrl,
                        gift.message,
                        petsCount,
                        gift.isHeart,
                        gift.senderId == chatRoom.remoteUser?.id
                    )
                )

                // Wraps the socket gift in a message tied to this room's id before upserting it.
                messageRepository.upsert(listOf(NFTPetsGiftMessage(gift, chatRoom.id) as Message))
            }

        /**
         * This overload emits no UI event; it only stores the gift.
         */
        private fun onReceiveGift(chatRoom: ChatRoom, gift: ChatToEarnChatRoomGift) =
            viewModelScope.launch(Dispatchers.IO) {
                messageRepository.upsert(listOf(gift))
            }

        private fun transformChatRoom() =
            ObservableTransformer<Unit, ChatRoom> {
                // withLatestFrom drops any trigger that arrives before the relay holds a room,
                // then maps each later trigger to the current room.
                it.withLatestFrom(chatRoomRelay)
                    .map { (_, chatRoom) -> chatRoom }
            }

        private fun transformRemoteUser() =
            ObservableTransformer<Unit, String> {
                // Maps each trigger to the remote user's address in the latest room.
                it.withLatestFrom(chatRoomRelay)
                    .map { (_, chatRoom) -> chatRoom.remoteUser?.bhoAddress }
            }
    }
}
