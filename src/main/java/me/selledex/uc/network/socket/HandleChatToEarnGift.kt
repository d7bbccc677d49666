/*
 * Saves the gift tagged with its room id, skipping it when null, then saves the rStar record and
 * publishes the event on chatToEarnGiftRelay.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatToEarnChatRoomGift

private suspend fun SocketManager.handleChatToEarnGift(roomGift: ChatToEarnChatRoomGift) {
    val gift = roomGift.gift
    if (gift != null) {
        gift.chatRoomId = roomGift.chatRoom.id
        RealmManager.save(gift)
    }
    RealmManager.save(roomGift.rStar)
    chatToEarnGiftRelay.accept(roomGift)
}
