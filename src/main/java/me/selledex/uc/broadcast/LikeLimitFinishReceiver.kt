/*
 * When the like-limit timer broadcast arrives, this builds a visible notification from string
 * resources. It hands a reset of the stored swipe-limit record to launch on Dispatchers.IO, then
 * posts the notification through NotificationUtils. The code does not await the reset before
 * notifying.
 */
package me.selledex.uc.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save

import kotlinx.coroutines.Dispatchers

import me.selledex.uc.R
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.model.Notification
import me.selledex.uc.model.SwipeLimit

class LikeLimitFinishReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val result = Notification.Builder()
            .setId("001")
            .setTitle(context.getString(R.string.notification_title_like_limit_timer_reset))
            .setText(context.getString(R.string.notification_description_like_limit_timer_reset))
            .setCreateAt(System.currentTimeMillis())
            .setCallToAction("https://app.example/swiptLimit/finished")
            .setType("likeLimitFinished")
            .setSilent(false)
            .build()
        // Reset the stored swipe limit in the background
        launch(Dispatchers.IO) {
            // queryFirst yields null when no SwipeLimit record is stored; the safe calls then skip
            // both the field reset and save, so nothing is written. Otherwise resetAt and current
            // are zeroed on the loaded record before it is saved.
            SwipeLimit().queryFirst()?.apply {
                resetAt = 0
                current = 0
            }?.save()
        }
        NotificationUtils.notifyMessage(context, result)
    }
}
