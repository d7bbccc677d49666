/*
 * Keeps stored notifications in step with the server. It pulls pages of changes into Realm, clears
 * tray notifications of one type along with their stored rows, and marks notifications seen
 * remotely and then locally. Polling and marking seen turn any exception into a failed Result
 * through toApiError.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.NotificationDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Notification
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.network.http.api.NotificationApi

class NotificationRepositoryImpl(
    private val notificationApi: NotificationApi,
    private val dao: NotificationDao,
) {

    /**
     * Each stored notification of this type is cancelled in the tray, using its id as tag and
     * createAt truncated to Int as id. Then the same rows are deleted on RealmManager's
     * dispatcher.
     */
    suspend fun cancelNotifications(context: Context, type: String) {
        val list = dao.findNotificationsByType(type)
        list.forEach { n ->
            NotificationManagerCompat.from(context).cancel(n.id, n.createAt.toInt())
        }

        withContext(RealmManager.dispatcher) {
            RealmManager.delete(Notification::class.java, list) { n -> equalTo("id", n.id) }
        }
    }

    suspend fun pollNotifications() = try {
        // Paging starts from the newest updateAt already stored, so only newer changes are
        // requested.
        var latestUpdatedAt = dao.findMaxUpdateAt()

        while (true) {
            val notifications =
                notificationApi.getNotifications(null, next = latestUpdatedAt, limit = 200)

            if (notifications.isNotEmpty()) {
                delay(500)
                RealmManager.save(notifications)
            }

            notifications.forEach {
                // The endAt query value of callToAction is saved as a promotion in a separate
                // launch. A missing or non-numeric value skips only this notification.
                if (it.type == "promotionPage") {
                    val seconds = Uri.parse(it.callToAction)
                        ?.getQueryParameter("endAt")
                        ?.toLongOrNull()
                        ?: return@forEach

                    launchOn(Dispatchers.IO) {
                        RealmManager.save(SubscriptionPromotion(endAt = seconds))
                    }
                }
            }

            // A page smaller than the requested size means everything has been fetched.
            if (notifications.size != 200) break

            // A full page whose largest updateAt is 1700 makes the next request use next = 1700.
            latestUpdatedAt = notifications.maxOfOrNull { it.updateAt } ?: latestUpdatedAt
        }

        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun seen(notificationId: String) = try {
        // The server is told first; if that call throws, the local row stays unseen and a failure
        // is returned.
        notificationApi.markNotificationSeen(notificationId)
        dao.seen(notificationId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

}
