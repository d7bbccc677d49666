/*
 * Backs a chat room screen with a view model that exposes its streams through Outputs and one-shot
 * screen actions through a shared flow of UiEvent values. Work runs in coroutines on the IO
 * dispatcher. Sent text passes a check and is logged by room category. It then goes out as a plain
 * message or as a reply to a pending quick-reply message. Opening a gift records the room as last
 * seen, then picks the bag or the reward screen by the current pet's type.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.ChatToEarnChatRoomGiftGift
import me.selledex.uc.model.LastSeenChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MessageRepository

interface ChatRoomViewModel {
    interface Outputs {
        val socketStatus: LiveData<Boolean>
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        val theme: Observable<Pair<String, NFTPet?>>
        val typing: LiveData<UiEvent.Typing>
        /**
         * As a BehaviorRelay it hands each new subscriber the latest accepted pair at once.
         */
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>
        val meUpdate: Observable<Me>
        val chatRoomUpdate: Observable<ChatRoom>
        val uiEvent: SharedFlow<UiEvent>
        fun isGiphyOn(): LiveData<Boolean>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs,
        Outputs, Type {
        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var sharedPreferences: SharedPreferences

        @Inject
        lateinit var messageRepository: MessageRepository

        /**
         * While non-null, send turns text into a reply to this message. It is cleared only when
         * sendTextReply returns true, so a failed reply keeps it for the next send.
         */
        private var quickReplyMessageTmp: Message? = null
        private var currentPet: NFTPet? = null
        private var isInstantMatch = false
        /**
         * It has no replay, so an event emitted while nothing collects is lost, not delivered
         * later.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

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
                        it.equalTo("chatRoomId", chatRoom.id)
                    } as ChatToEarnChatRoomGiftGift?
                    _uiEvent.emit(UiEvent.OpenChatToEarn(gift?.rStar ?: 0, me.rStar?.total ?: 0))
                }
            }
        }

        private fun getChatBot(chatRoom: ChatRoom) = launch(Dispatchers.IO) {
            // Loading turns false only 500 ms after the bot request returns, so the indicator
            // shows for at least that long.
            _uiEvent.emit(UiEvent.ChatBotLoading(true))
            val category = if (chatRoom.isAnonymous) "anonymous" else "friend"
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

        fun send(text: String, chatRoom: ChatRoom, replyMessage: Message?) = launch(Dispatchers.IO) {
            // Rejected text sends nothing and logs no analytics.
            if (!textCheck(text))
                return@launch

            // An anonymous room is anonymous_instant_chat or anonymous_feed, depending on
            // isInstantMatch(). Every other room is friend.
            val category = when {
                chatRoom.isAnonymous -> {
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
    }

    companion object {
        /**
         * Held in the companion, so all view model instances share one relay. Being a
         * PublishRelay, it gives each ChatRoom only to the subscribers present at that moment.
         */
        val chatRoomRelay = PublishRelay.create<ChatRoom>()
    }
}
