/*
 * Declares the Retrofit suspend calls for chat messages: posting a message, paging through a chat
 * room by a numeric cursor in either direction, fetching one message, uploading attachments, and
 * acting on a single message by id. Each path is resolved against the Retrofit base URL, and most
 * paths build on the companion's ENDPOINT. The calls must run in a coroutine. Because each method
 * returns the body type directly, a non-2xx reply is thrown as an HttpException instead of
 * returning null.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.Attachment
import me.selledex.uc.model.Message
import me.selledex.uc.model.ReportMessage
import me.selledex.uc.model.SuccessResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {

    @POST("messages")
    @Headers("Content-Type: application/json")
    suspend fun postMessage(@Body messageJsonObject: String): SuccessResponse

    @GET("messages")
    suspend fun getMessagesBiggerThan(@Query("chatRoomId") chatRoomId: String,
                                      @Query("biggerThan") biggerThan: Long,
                                      @Query("limit") limit: Int = GET_BIGGER_THAN_MESSAGE_MAXIMUM_LIMIT): List<Message>

    @GET("messages")
    suspend fun getMessagesLessThan(@Query("chatRoomId") chatRoomId: String,
                                    @Query("lessThan") lessThan: Long,
                                    @Query("limit") limit: Int): List<Message>

    @GET("messages/{messageId}")
    suspend fun getMessage(@Path("messageId") messageId: String): Message

    @Multipart
    @POST("$ENDPOINT/attachments")
    suspend fun postAttachment(@Part("width") width: Int, @Part("height") height: Int,
                               @Part("unlockType") unlockType: String?, @Part attachment: MultipartBody.Part): Attachment

    @Multipart
    @POST("$ENDPOINT/attachments")
    suspend fun uploadAttachment(@Part("width") width: Int, @Part("height") height: Int,
                                 @Part("unlockType") unlockType: String?, @Part("attachmentType") type: String?,
                                 @Part("audioInfo") audioInfo: String?, @Part attachment: MultipartBody.Part): Attachment

    @Multipart
    @POST("$ENDPOINT/attachments/blurMulti")
    suspend fun postAttachmentBlurMulti(@Part("width") width: Int, @Part("height") height: Int,
                                        @Part("unlockType") unlockType: String?, @Part attachment: List<MultipartBody.Part>): Attachment

    @POST("$ENDPOINT/report")
    suspend fun reportMessage(@Body params: Map<String, @JvmSuppressWildcards Any?>): ReportMessage

    @PATCH("$ENDPOINT/{messageId}/unsend")
    suspend fun unsendMessage(@Path("messageId") messageId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Message

    @POST("$ENDPOINT/{messageId}/checkout")
    suspend fun unlockMessage(@Path("messageId") messageId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Message

    @POST("$ENDPOINT/{messageId}/feedback")
    suspend fun feedback(@Path("messageId") messageId: String): Message

    companion object {

        const val ENDPOINT = "messages"

        /**
         * Cap on the page size, used as the default limit of getMessagesBiggerThan.
         */
        const val GET_BIGGER_THAN_MESSAGE_MAXIMUM_LIMIT = 200
    }

}
