/*
 * Declares per-room actions on "chatRooms/{chatRoomId}/…": leaving, marking a room seen, pinning,
 * unpinning, inviting, and saving or restoring a streak. Retrofit URL-encodes the id and inserts
 * it as one path segment. Every call except sendInviteAction is a suspend function that returns
 * SuccessResponse.
 */
package me.selledex.uc.network.http.api

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatRoomApi {

    @POST("$ENDPOINT/{chatRoomId}/leave")
    suspend fun leave(@Path(value = "chatRoomId") chatRoomId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @PATCH("$ENDPOINT/{chatRoomId}/seenAt")
    suspend fun seenAt(
        @Path(value = "chatRoomId") chatRoomId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse

    @POST("$ENDPOINT/{chatRoomId}/unpin")
    suspend fun unpinChatRoom(@Path(value = "chatRoomId") chatRoomId: String): SuccessResponse

    @POST("$ENDPOINT/{chatRoomId}/pin")
    suspend fun pinChatRoom(@Path(value = "chatRoomId") chatRoomId: String): SuccessResponse

    /**
     * Unlike the other calls in this interface, this one returns an RxJava Observable. It only
     * works if the Retrofit instance has an RxJava 3 call adapter, and it sends the request only
     * when subscribed.
     */
    @POST("$ENDPOINT/{chatRoomId}/invite")
    fun sendInviteAction(
        @Path(value = "chatRoomId") chatRoomId: String
    ): Observable<ChatRoom>

    @POST("$ENDPOINT/{chatRoomId}/saveStreak")
    suspend fun saveStreak(
        @Path(value = "chatRoomId") chatRoomId: String
    ): SuccessResponse

    @POST("$ENDPOINT/{chatRoomId}/restoreStreak")
    suspend fun restoreStreak(
        @Path(value = "chatRoomId") chatRoomId: String
    ): SuccessResponse

    companion object {
        const val ENDPOINT = "chatRooms"
    }
}
