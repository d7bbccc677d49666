/*
 * Lists chat rooms through two paging styles: a numeric next cursor on "chatRooms", or a string
 * nextId on "chatRooms/status".
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.ChatRoom

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatRoomGatewayApi {

    @GET(ENDPOINT)
    suspend fun getChatRooms(
        @Query("next") next: Long,
        @Query("limit") limit: Int = GET_CHAT_ROOM_MAXIMUM_LIMIT
    ): List<ChatRoom>

    /**
     * status has a default and comes before nextId, so callers pass nextId by name. For example,
     * getChatRooms(nextId = "a") sends status=active&nextId=a&limit=30.
     */
    @GET("$ENDPOINT/status")
    suspend fun getChatRooms(
        @Query("status") status: String = "active",
        @Query("nextId") nextId: String,
        @Query("limit") limit: Int = GET_CHAT_ROOM_FIRST_TIME_MAXIMUM_LIMIT
    ): List<ChatRoom>

    @GET("$ENDPOINT/{chatRoomId}")
    suspend fun getChatRoom(@Path("chatRoomId") chatRoomId: String): ChatRoom

    companion object {
        const val ENDPOINT = "chatRooms"

        const val GET_CHAT_ROOM_MAXIMUM_LIMIT: Int = 20

        const val GET_CHAT_ROOM_FIRST_TIME_MAXIMUM_LIMIT: Int = 30
    }
}
