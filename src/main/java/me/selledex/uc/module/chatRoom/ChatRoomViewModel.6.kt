/*
 * Defines the contract for a chat room screen, whose outputs are SharedFlow, Rx and LiveData
 * streams that ViewModel implements. When a room arrives, handleChatRoomUi either emits Leave for
 * a pending or expired room or runs the room's setup steps in a fixed order. setupPet loads the
 * active pet and pushes the theme pair. checkGifts then picks a gift source by that pet's type,
 * and saveLastSeen emits whether to animate the gift. Both repositories are field-injected, so
 * they must be injected before any of these suspend functions run.
 */
package me.selledex.uc.module.chatRoom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.NFTPet
import me.selledex.uc.remote.repository.ChatToEarnRepository
import me.selledex.uc.remote.repository.NFTRepository

interface ChatRoomViewModel {

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
        val chatRoomUpdate: Observable<ChatRoom>
        val messages: Observable<List<ChatRoomMessageAdapter.ThemeMessage>>
        val socketStatus: LiveData<Boolean>
        val typing: LiveData<UiEvent.Typing>
        val isGiphyOn: LiveData<Boolean>
        val theme: Observable<Pair<String?, NFTPet?>>
        val meUpdate: Observable<Me>
        val earningProgress: BehaviorRelay<Pair<Double, Pair<Boolean, Boolean>>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel constructor(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        @Inject
        lateinit var chatToEarnRepository: ChatToEarnRepository

        @Inject
        lateinit var nftRepository: NFTRepository

        // Outputs
        private val _theme = BehaviorRelay.create<Pair<String?, NFTPet?>>()
        /**
         * Written by setupPet and read by checkGifts to choose the gift source, so setupPet must
         * run before checkGifts.
         */
        private var currentPet: NFTPet? = null

        // Outputs
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        /**
         * Holds the id of the gift most recently passed to saveLastSeen.
         */
        private var currentGift: String? = null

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
                RealmManager.query(LastSeenChatRoom::class.java) { query -> query.equalTo("chatRoomId", chatRoomId) }
                    ?.gift
            // A room with no stored record counts as 0, so any gift with a positive createdAt
            // animates: for example, 1500 < 0 is false and 0 < 1500 is true.
            lastSeen = lastSeen ?: 0
            _uiEvent.emit(UiEvent.GiftAnimation(lastSeen < createdAt))
        }

        // Handler
        private suspend fun clearNotification(chatRoomId: String) {
            notificationRepository.clearSystem(context, chatRoomId)
        }

        private suspend fun updateMessage(chatRoomId: String) {
            messageRepository.syncMessages(chatRoomId)
        }

        private suspend fun handleChatRoomUi(chatRoom: ChatRoom) {
            when {
                // The early return skips the theme and every later setup step for pending or
                // expired rooms.
                chatRoom.status == "pending" || chatRoom.isExpired -> {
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

        private suspend fun setupPet(chatRoom: ChatRoom) {
            currentPet = nftRepository.getActive(null).getOrNull()
            _theme.accept(Pair(chatRoom.chatroomTheme, currentPet))
            checkGifts(chatRoom.id!!)
        }
    }

    companion object {
        /**
         * Shared by every instance. A PublishRelay delivers only to subscribers present at the
         * moment of accept and keeps no last value.
         */
        val chatRoomRelay = PublishRelay.create<ChatRoom>()
    }
}
