/*
 * Handles a pet gift event for a room. It starts a gift animation once per new gift id and pushes
 * the room theme paired with the gift's pet. It then moves the earning progress from the stored
 * room's value to the event's value and saves the updated room.
 */
package me.selledex.uc.module.chatRoom

import kotlin.Pair
import kotlinx.coroutines.delay
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom
import me.selledex.uc.model.NFTPetsGiftSocket

internal class GiftReceived(
    private val gift: NFTPetsGiftSocket,
    private val model: ChatRoomViewModel.ViewModel,
    private val chatRoom: ChatRoom
) {

    suspend fun run() {
        gift.gift?.let {
            // currentGift drops repeats: another event with the same gift id skips the lookup and
            // the animation.
            if (model.currentGift != it.id) {
                model.currentGift = it.id
                val lastSeen = RealmManager.query(LastSeenChatRoom::class.java, GiftLastSeenQuery(chatRoom)::run)
                // With no stored record this is null and counts as 0, so any gift with a positive
                // createdAt animates.
                val lastSeenGift = lastSeen?.gift
                // Animate only gifts newer than the last one seen in this room
                model._uiEvent.emit(ChatRoomViewModel.UiEvent.GiftAnimation((lastSeenGift ?: 0L) < it.createdAt))
            }
        }
        model._theme.accept(Pair(chatRoom.chatroomTheme, gift.pet))

        // Reads the old progress before it is overwritten below.
        model.setEarningProgress(chatRoom.chatToEarnProgress, gift.chatRoom.chatToEarnProgress)

        model.onlyUpdateChatRoomRelay.accept(true)
        // The room's progress changes only after the relay flag is raised and 200 ms have passed.
        delay(200)
        chatRoom.chatToEarnProgress = gift.chatRoom.chatToEarnProgress
        model.chatRoomRelay.accept(chatRoom)
        RealmManager.save(chatRoom)
    }
}
