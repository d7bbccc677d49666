/*
 * Declares the Retrofit suspend calls for notifications: list a group using a cursor, fetch one by
 * id, or mark one as seen.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.Notification
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET(ENDPOINT)
    suspend fun getNotifications(@Query("group") group: String?,
                                 @Query("next") next: Long,
                                 @Query("limit") limit: Int): List<Notification>

    @GET("$ENDPOINT/{notificationId}")
    suspend fun getNotification(@Path("notificationId") notificationId: String): Notification

    @PATCH("$ENDPOINT/{notificationId}/seenAt")
    suspend fun patchSeen(@Path("notificationId") notificationId: String): SuccessResponse

    @PATCH("$ENDPOINT/{notificationId}/seenAt")
    suspend fun markNotificationSeen(@Path("notificationId") notificationId: String): SuccessResponse

    companion object {

        const val ENDPOINT = "notifications"
    }

}
