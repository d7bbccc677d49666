/*
 * Declares suspending chat room operations, almost all keyed by a chat room id. Their results are
 * typed as Any or Serializable, so callers must cast them before use. The two methods that do not
 * suspend instead return RxJava Flowable streams, one for messages and one for a single room.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import java.io.Serializable
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom

interface ChatRoomRepository2 {
    suspend fun getLastSeenChatRoomsCache(): Serializable
    suspend fun getChatRoomAsync(chatRoomId: String): Any
    suspend fun getChatRoomInfo(chatRoomId: String): Any
    suspend fun leaveChatRoom(chatRoomId: String): Any
    /**
     * Only deleteChatRoom, syncQuickReply, unmuteChatRoom and clearChatHistory take a Context; the
     * other operations need just ids, text or models.
     */
    suspend fun deleteChatRoom(context: Context, chatRoomId: String): Any
    suspend fun syncQuickReply(context: Context, chatRoom: ChatRoom, replyText: String): Any
    suspend fun unmuteChatRoom(context: Context, chatRoom: ChatRoom, chatRoomId: String): Any
    suspend fun saveLastSeen(lastSeenChatRoom: LastSeenChatRoom): Any
    suspend fun getLastSeen(chatRoomId: String): Any
    suspend fun observeChatRoom(chatRoomId: String): Any
    suspend fun fetchChatRoomsForMainTab(): Any
    /**
     * The element type is unknown here, unlike observeChatRoomById, so subscribers must check or
     * cast each item.
     */
    fun observeMessages(chatRoomId: String): io.reactivex.rxjava3.core.Flowable<*>
    suspend fun sendMessage(chatRoomId: String): Any
    suspend fun refreshChatRoom(chatRoomId: String): Any
    fun observeChatRoomById(chatRoomId: String): io.reactivex.rxjava3.core.Flowable<ChatRoom>
    suspend fun updateChatRoomName(chatRoomId: String, roomId: String): Any
    suspend fun deleteMessages(chatRoomId: String): Any
    suspend fun updateMessageStatus(chatRoomId: String, messageId: String, status: String): Any
    suspend fun markAsRead(chatRoomId: String): Any
    suspend fun clearChatHistory(context: Context, chatRoomId: String): Any
    suspend fun reportChatRoom(chatRoomId: String, reason: String): Any
    suspend fun getChatRoomMembers(chatRoomId: String): Serializable
    suspend fun fetchChatRoomList(): Any
    suspend fun getChatRoomSettings(chatRoomId: String): Any
}
