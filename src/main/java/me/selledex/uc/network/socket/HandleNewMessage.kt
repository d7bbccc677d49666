/*
 * Handles an incoming message by tagging its direction, saving it, publishing it, and refreshing
 * its chat room's last message and badge. It then alerts the user on the main thread, with an
 * in-app notice when the app is in the foreground and a saved system notification when it is not.
 */
package me.selledex.uc.network.socket

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.selledex.uc.libs.extension.appInForeground
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

suspend fun SocketManager.handleNewMessage(
    message: Message
) {
    message.apply {
        val authentication = RealmManager.query(Authentication::class.java)
        // Authentication may be absent, so the user id passed here can be null.
        applyDirection(authentication?.userId)
    }

    try {
        message.run {
            RealmManager.save(this)
        }
    } catch (e: Exception) {
        Firebase.crashlytics.run {
            log("Try to save message: ${message.id}, ${message.text}")
            recordException(e)
        }
    }

    messageRelay.accept(message)

    // If no stored room matches chatRoomId, nothing is refreshed, but the badge still fires.
    RealmManager.query(ChatRoom::class.java) {
        equalTo("id", message.chatRoomId)
    }?.apply {
        updateLastMessage(context, "SocketManager")
    }
    chatRoomBadgeUpdated.accept(Unit)

    withContext(Dispatchers.Main) {
        if (message.shouldNotify()) {
            // 前台
            if (context.appInForeground()) {
                val currentChatRoom =
                    NotificationUtils.getCurrentChatRoom(context)
                // No in-app notice when that chat room is already open.
                if (currentChatRoom != message.chatRoomId) {
                    messageNotifyRelay.accept(message)
                }
            } else {
                IntentUtils.wakeUpScreen(context, 1000 * 10, false)
                message.toNotification(context).apply {
                    RealmManager.save(this)
                    NotificationUtils.notifyMessage(context, this)
                }
            }
        }

        // Checked separately from shouldNotify, so an unsend cancels its notification either way.
        if (message.shouldUnsend()) {
            message.toNotification(context).apply {
                NotificationUtils.cancelNotification(context, this)
            }
        }
    }
}
