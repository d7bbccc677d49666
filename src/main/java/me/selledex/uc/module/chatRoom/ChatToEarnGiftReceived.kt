/*
 * Handles a chat-to-earn gift event. It animates each new gift id once, moves the earning progress
 * from the stored room's value to the event's value, then publishes and saves the room. Unlike the
 * pet gift path, it leaves the theme unchanged.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.delay
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.ChatToEarnChatRoomGift
import me.selledex.uc.model.LastSeenChatRoom

internal class ChatToEarnGiftReceived(
    private val gift: ChatToEarnChatRoomGift,
    private val model: ChatRoomViewModel.ViewModel,
    private val chatRoom: ChatRoom
) {

    suspend fun run() {
        gift.gift?.let {
            // A repeat event with the same gift id skips the lookup and animation but still
            // updates progress.
            if (model.currentGift != it.id) {
                model.currentGift = it.id
                val lastSeen = RealmManager.query(LastSeenChatRoom::class.java, ChatToEarnLastSeenQuery(chatRoom)::run)
                val lastSeenGift = lastSeen?.gift
                // Animate only gifts newer than the last one seen in this room
                model._uiEvent.emit(ChatRoomViewModel.UiEvent.GiftAnimation((lastSeenGift ?: 0L) < it.createdAt))
            }
        }

        // The old progress comes from chatRoom, so this must run before the assignment below.
        model.setEarningProgress(chatRoom.chatToEarnProgress, gift.chatRoom.chatToEarnProgress)

        model.onlyUpdateChatRoomRelay.accept(true)
        delay(200)
        chatRoom.chatToEarnProgress = gift.chatRoom.chatToEarnProgress
        model.chatRoomRelay.accept(chatRoom)
        RealmManager.save(chatRoom)
    }
}
