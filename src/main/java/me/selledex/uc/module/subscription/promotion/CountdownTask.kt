/*
 * Runs on a timer and publishes the time left until endTime into the view model's planState. Once
 * that time is reached, it cancels and clears the view model's countdownTimer, signals viewedState
 * and shows "00:00:00".
 */
package me.selledex.uc.module.subscription.promotion

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.TimerTask
import me.selledex.uc.libs.utils.DeviceInfo2

internal class CountdownTask(
    private val endTime: Long,
    private val viewModel: SubscriptionPromotionViewModel
) : TimerTask() {

    override fun run() {
        val time = System.currentTimeMillis()

        // "0" marks that the deadline has passed; the check below turns it into "00:00:00".
        var countdownString = if (endTime - time <= 0L) {
            "0"
        } else {
            val format = SimpleDateFormat(
                "HH:mm:ss",
                DeviceInfo2.getSystemLocale()
            )

            // UTC keeps the local offset out of the duration, so 3,725,000 ms shows as "01:02:05".
            // HH wraps after 24 hours, so 25 hours shows as "01:00:00".
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(
                Date(endTime - time)
            )
        }

        if (countdownString == "0") {
            viewModel.countdownTimer?.cancel()
            viewModel.countdownTimer = null

            viewModel.viewedState.value = Unit
            countdownString = "00:00:00"
        }

        viewModel.planState.value = countdownString
    }
}
