/*
 * Marks a chat room as read by saving it with a zero unread count and flipping its status-0
 * messages to status 2. It then sends the newest status-2 message's createAt to the chat room API
 * and signals the badge relay.
 */
package me.selledex.uc.remote.repository

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

internal class MarkSeenCoroutine(
    private val chatRoom: ChatRoom,
    private val repository: MessageRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null room id throws here and is caught below before anything is saved.
            val id = chatRoom.id!!
            chatRoom.unreadCount = 0
            repository.chatRoomDao.save(chatRoom)

            val messages = RealmManager.queryAll(Message::class.java, MarkSeenUnreadQuery(id))

            // With no unread messages, the zeroed count stays saved, but no API call or badge
            // signal follows.
            if (messages.isEmpty()) {
                return
            }

            messages.forEach {
                it.status = Message.Status.VIEWED
            }
            RealmManager.save(messages)

            val message = RealmManager.query(Message::class.java, MarkSeenSeenAtQuery(id))
            val seenAt = message?.createAt ?: return

            val params: HashMap<String, Long> = hashMapOf("seenAt" to seenAt)
            repository.chatRoomApi.seenAt(id, params)

            repository._chatBadgeUpdateRelay.accept(Unit)

        } catch (ex: Exception) {
            ex.handle()
        }
    }
}
