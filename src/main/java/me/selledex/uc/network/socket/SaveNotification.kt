/*
 * Persists a notification to Realm, then shows it and signals the badge to refresh. A failed save
 * is logged to Crashlytics with the notification's fields, but the notification is still shown.
 */
package me.selledex.uc.network.socket

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Notification
import me.selledex.uc.module.maintab.MainViewModel

private suspend fun SocketManager.saveNotification(notification: Notification) {
    try {
        RealmManager.save(notification)
    } catch (ex: Exception) {
        ex.printStackTrace()
        // These breadcrumb logs are attached to the exception recorded below, so the contents of
        // the failing record can be inspected.
        Firebase.crashlytics.log("Notification.id: ${notification.id}")
        Firebase.crashlytics.log("Notification.text: ${notification.text}")
        Firebase.crashlytics.log("Notification.callToAction: ${notification.callToAction}")
        Firebase.crashlytics.log("Notification.extra: ${notification.extra}")
        Firebase.crashlytics.log("Notification.group: ${notification.group}")
        Firebase.crashlytics.log("Notification.imageUrl: ${notification.imageUrl}")
        Firebase.crashlytics.recordException(ex)
    }
    NotificationUtils.notifyMessage(context, notification)
    MainViewModel.notificationBadgeUpdateRelay.accept(true)
}
