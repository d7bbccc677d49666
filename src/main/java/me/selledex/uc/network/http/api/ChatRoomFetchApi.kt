package me.selledex.uc.network.http.api

import me.selledex.uc.model.ChatRoom
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * // Dedicated chatroom fetch endpoints
 */
interface ChatRoomFetchApi {

    /**
     * / GET /chatRooms - Fetch Chatrooms
     */
    @GET("chatRooms")
    suspend fun getChatRooms(
        @Query("next") next: Long,
        @Query("limit") limit: Int
    ): List<ChatRoom>

    /**
     * / GET /chatRooms/status - Get chatRooms by status
     */
    @GET("chatRooms/status")
    suspend fun getChatRoomsByStatus(
        @Query("status") status: String,
        @Query("nextId") nextId: String?,
        @Query("limit") limit: Int
    ): List<ChatRoom>

    /**
     * / GET /chatRooms/{chatRoomId} - Get Chatroom Information
     */
    @GET("chatRooms/{chatRoomId}")
    suspend fun getChatRoom(@Path("chatRoomId") chatRoomId: String): ChatRoom
}
