/*
 * Coordinates chat room data between the remote APIs and the local store. Plain reads, such as the
 * unread count, lookups by room or user and the room list, go straight to ChatRoomDao. Actions
 * like leaving, pinning and streak changes call the server first and then, where needed, change
 * the local copy. Exceptions from these calls are caught and returned as Result.failure, mostly
 * after passing through handle(), so callers check the Result instead of catching.
 */
package me.selledex.uc.remote.repository

import android.content.Context

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.core.Flowable

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message
import me.selledex.uc.network.http.api.BotApi
import me.selledex.uc.network.http.api.ChatRoomApi
import me.selledex.uc.network.http.api.ChatRoomGatewayApi

class ChatRoomRepository(
    private val chatRoomApi: ChatRoomApi,
    private val chatRoomGatewayApi: ChatRoomGatewayApi,
    private val chatRoomDao: ChatRoomDao,
    private val botApi: BotApi
) {

    suspend fun findUnreadCount() = chatRoomDao.findUnreadCount()

    suspend fun findByRoomId(id: String) = chatRoomDao.findByRoomId(id)

    suspend fun findByUserId(id: String) = chatRoomDao.findByUserId(id)

    /**
     * Wraps the DAO's Flowable with RxJavaBridge so callers get an RxJava 3 Flowable of the room
     * list.
     */
    fun findAllAsFlowable(): Flowable<List<ChatRoom>> = RxJavaBridge.toV3Flowable(chatRoomDao.findAllAsFlowable())

    suspend fun getChatRoom(context: Context, id: String): Result<ChatRoom> {
        return try {
            val room = chatRoomGatewayApi.getChatRoom(id)
            // Only a room that reports isLatest() has its last message updated, using the given
            // context and this class's tag string.
            if (room.isLatest()) {
                room.updateLastMessage(context, "ChatRoomRepository")
            }

            Result.success(room)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun countFriend() = chatRoomDao.countFriend()

    suspend fun leave(id: String, reason: String): Result<Unit> {
        return try {
            chatRoomApi.leave(id, hashMapOf("reason" to reason))
            // Local messages and the room are removed only after the server call returns, so if
            // leave throws, nothing local is deleted.
            RealmManager.deleteAll(Message::class.java) { equalTo("chatRoomId", id) }
            RealmManager.delete(ChatRoom::class.java) { equalTo("id", id) }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun delete(id: String) = chatRoomDao.delete(id)

    /**
     * Returns sendInviteAction's result directly with no try/catch, so any error reaches the
     * caller.
     */
    fun addFriend(chatRoomId: String) = chatRoomApi.sendInviteAction(chatRoomId)

    suspend fun savePrompt(chatRoomId: String, text: String) = chatRoomDao.savePrompt(chatRoomId, text)

    suspend fun save(chatRoom: ChatRoom) = chatRoomDao.save(chatRoom)

    suspend fun saveStreak(chatRoomId: String): Result<Unit> {
        return try {
            chatRoomApi.saveStreak(chatRoomId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun acknowledgeBotSubscription(productId: String, purchaseToken: String): Result<Unit> {
        return try {
            botApi.acknowledgeBotSubscription(hashMapOf("platform" to "android", "productId" to productId, "purchaseToken" to purchaseToken))
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun restoreStreak(chatRoomId: String): Result<Unit> {
        return try {
            chatRoomApi.restoreStreak(chatRoomId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun pinChatRoom(chatRoomId: String): Result<Unit> {
        return try {
            chatRoomApi.pinChatRoom(chatRoomId)
            // A room missing from local storage is only pinned on the server, and the call still
            // returns success.
            findByRoomId(chatRoomId)?.let {
                it.isPin = true
                save(it)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun unpinChatRoom(chatRoomId: String): Result<Unit> {
        return try {
            chatRoomApi.unpinChatRoom(chatRoomId)
            // Mirrors pinChatRoom, so a room not stored locally is only unpinned on the server.
            findByRoomId(chatRoomId)?.let {
                it.isPin = false
                save(it)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
