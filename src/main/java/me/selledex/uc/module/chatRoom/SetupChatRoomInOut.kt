/*
 * Prepares a chat room on entry by marking it current for notifications, applying its theme and
 * loading the user and messages. It then sends an in/out signal of true over the socket and marks
 * the room seen.
 */
package me.selledex.uc.module.chatRoom

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.model.ChatRoom

suspend fun ChatRoomViewModel.ViewModel.setupChatRoomInOut(scope: CoroutineScope, chatRoom: ChatRoom) {
    val context = this.context

    // A null room id throws here, before any other setup.
    NotificationUtils.setCurrentChatRoom(context, chatRoom.id!!)

    _theme.accept(chatRoom.chatroomTheme to null)

    loadMe()

    setupMessage(chatRoom)

    // Pauses 500 ms after message setup.
    delay(TimeUnit.MILLISECONDS.toMillis(500))

    // Pet setup runs alongside the rest of the room setup
    scope.async { setupPet(chatRoom) }

    updateChatRoom(chatRoom)

    socketManager.emitChatRoomInOut(chatRoom.id, true)

    markSeen(chatRoom)

    loadAnimationKeywords()
}
