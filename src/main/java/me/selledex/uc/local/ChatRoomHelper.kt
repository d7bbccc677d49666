package me.selledex.uc.local

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import me.selledex.uc.SelledexApplication
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

/**
 * Keeps a chat room's summary (last message, unread count) in step with its stored messages.
 */
object ChatRoomHelper {

    /**
     * The DAOs a chat room reaches through the application component.
     */
    interface ChatRoomDaoAccessor {
        fun getChatRoomDao(): ChatRoomDao
        fun getUnreadCountDao(): MessageDao
    }

    val daoProvider: Lazy<ChatRoomDaoAccessor> = lazy {
        EntryPointAccessors.fromApplication(SelledexApplication.instance, ChatRoomDaoAccessor::class.java)
    }

    /**
     * True when no stored copy of the room is newer than this one.
     */
    suspend fun isLatest(chatRoom: ChatRoom): Boolean {
        val id = chatRoom.id ?: return false
        val stored = daoProvider.value.getChatRoomDao().find(id) ?: return true
        return chatRoom.updateAt >= stored.updateAt
    }

    suspend fun updateLastMessage(data: ChatRoom, context: Context?) {
        val dao = daoProvider.value
        updateLastMessageWith(data, context, null, dao.getChatRoomDao(), dao.getUnreadCountDao())
    }

    /**
     * Shows the given message, or else the room's newest stored one, as its last message, then
     * recounts the unread messages and saves the room.
     */
    suspend fun updateLastMessageWith(
        chatRoom: ChatRoom,
        context: Context?,
        message: Message?,
        chatRoomDao: ChatRoomDao,
        unreadCountDao: MessageDao
    ) {
        val last = message ?: chatRoom.id?.let { unreadCountDao.findLatest(it) }
        if (last != null) {
            chatRoom.lastMessageText = context?.let { last.getNotificationText(it) } ?: last.text
            chatRoom.lastMessageAt = last.createAt
        }
        syncChatRoom(chatRoom, chatRoomDao, unreadCountDao)
        chatRoomDao.save(chatRoom)
    }

    /**
     * Sets the room's unread count from the received messages stored after its seenAt.
     */
    suspend fun syncChatRoom(chatRoom: ChatRoom, chatRoomDao: ChatRoomDao, messageDao: MessageDao) {
        val id = chatRoom.id ?: return
        chatRoom.unreadCount = messageDao.countUnseenMessages(id, chatRoom.seenAt)
    }
}
