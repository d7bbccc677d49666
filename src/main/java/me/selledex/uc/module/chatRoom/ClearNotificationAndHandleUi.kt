/*
 * Clears the room's notification, then refreshes its UI one second later.
 */
package me.selledex.uc.module.chatRoom

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import me.selledex.uc.model.ChatRoom

suspend fun ChatRoomViewModel.ViewModel.clearNotificationAndHandleUi(chatRoom: ChatRoom) {
    // A null room id throws here.
    clearNotification(chatRoom.id!!)

    delay(TimeUnit.SECONDS.toMillis(1))

    handleChatRoomUi(chatRoom)
}
