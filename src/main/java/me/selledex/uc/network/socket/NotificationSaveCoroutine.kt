/*
 * Saves an incoming notification to Realm, then handles it, raises the badge relay and signals
 * avatar generation when the notification says so.
 */
package me.selledex.uc.network.socket

import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Notification
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.profile.changeAvatar.AvatarChangeRelay

suspend inline fun NotificationSaveCoroutine(notification: Notification, manager: SocketManagerImpl): Unit =
        try {
            RealmManager.save(notification)
        } catch (e: Exception) {
            // On a failed save, the notification's fields are logged to Crashlytics before the
            // exception so the report carries them.
            e.printStackTrace()

            FirebaseCrashlytics.getInstance().run {
                log("Notification.id: ${notification.id}")
                log("Notification.text: ${notification.text}")
                log("Notification.callToAction: ${notification.callToAction}")
                log("Notification.extra: ${notification.extra}")
                log("Notification.group: ${notification.group}")
                log("Notification.imageUrl: ${notification.imageUrl}")

                recordException(e)
            }
        }.also {
            // Runs after the try or the catch alike, so handling, badge update and avatar signal
            // happen even when saving failed.
            NotificationUtils.handleNotificationType(manager.context, notification)

            MainViewModel.notificationBadgeUpdateRelay.accept(true)

            if (notification.extractToAvatarGenerated())
                AvatarChangeRelay.shared.avatarGenerated.accept(Unit)
        }
