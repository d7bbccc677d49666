/*
 * Keeps local notifications in step with the server and exposes them as an RxJava 3 stream.
 * Fetching pages forward from the newest stored update time, saves each page, and records
 * promotion end times. Marking seen and clearing a chat room act on both the server or system tray
 * and local storage.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import android.net.Uri

import com.vicpin.krealmextensions.saveAll

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

import io.reactivex.rxjava3.core.Flowable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.dao.NotificationDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Notification
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.network.http.api.NotificationApi

class NotificationRepository constructor(
    private val notificationApi: NotificationApi,
    private val dao: NotificationDao
) {
    /**
     * RxJavaBridge converts the DAO's stream into an RxJava 3 Flowable.
     */
    fun findAllAsFlowable(): Flowable<List<Notification>> = RxJavaBridge.toV3Flowable(dao.findAllAsFlowable())

    // Pages through notifications newer than the latest stored one until a page comes back short.
    suspend fun fetchNotifications(group: String): Result<Unit> = try {
        var max = dao.findMaxUpdateAt()
        val size = 200
        while (true) {
            val notifications = notificationApi.getNotifications(
                group = group,
                next = max,
                limit = size
            )
            if (notifications.isNotEmpty()) {
                delay(500L)
                notifications.saveAll()
            }
            notifications.forEach {
                if (it.type == "promotionPage") {
                    val uri = Uri.parse(it.callToAction)
                    // A missing or non-numeric endAt parameter skips the save; this@apply is the
                    // parsed Long.
                    uri?.getQueryParameter("endAt")?.toLongOrNull()?.apply {
                        launch(Dispatchers.IO) { RealmManager.save(SubscriptionPromotion(endAt = this@apply)) }
                    }
                }
            }
            // A page shorter than the limit is the last one; it is saved and scanned like the others.
            if (notifications.size != size) break
            // A full page is never empty, so maxOf cannot throw; a page ending at updateAt 1500
            // makes 1500 the next request's timestamp.
            max = notifications.maxOf { it.updateAt }
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun seen(id: String): Result<Unit> = try {
        // If the server call throws, the local record stays unseen.
        notificationApi.patchSeen(id)
        dao.seen(id)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun clearSystem(context: Context, chatRoomId: String) {
        val notifications = dao.findByChatRoom(chatRoomId)
        notifications.forEach { NotificationUtils.cancelNotification(context, it) }
        // Rows are matched by id; any failure propagates to the caller, since nothing here catches
        // it.
        RealmManager.delete(Notification::class.java, notifications) { notification ->
            equalTo("id", notification.id)
        }
    }
}
