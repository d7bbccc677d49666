/*
 * Ticks on a `Timer` background thread to drive the countdown text of one video-ad row until the
 * next ad may be watched. Each tick reads network time and fills the "mm:ss" slot of the timer
 * string resource. It then posts a highlight runnable to the row's view, so all view work runs on
 * the UI thread. Once the wait is over, it cancels and clears the adapter's shared timer and posts
 * a rebind of the row, which then enables the claim button.
 */
package me.selledex.uc.module.missionBoard

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.TimerTask
import java.util.regex.Pattern
import kotlin.math.abs
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.model.Mission

class CountdownTimerTask(
    val canWatchAdAt: Long,
    val mission: Mission,
    val holder: MissionBoardAdapter.VideoAdViewHolder,
    val adapter: MissionBoardAdapter
) :
    TimerTask() {

    override fun run() {
        val binding = holder.binding
        // Network time counts only if it lies within 5 minutes (300 000 ms) of the device clock.
        // For example, a 6-minute gap gives null.
        val now = SelledexApplication.KronosClock.getNetworkTime()
            ?.takeIf { abs(it - System.currentTimeMillis()) <= 5 * 60 * 1000 }
        // Without a usable clock, the row shows the fixed "-1-1-1-1" text in place of the time,
        // and the timer keeps ticking so later ticks can recover.
        if (now == null) {
            val replacement = holder.getItemContext().getString(
                R.string.mission_text_watch_ad_get_free_roobies_timer)
                .replace("mm:ss", "-1-1-1-1")
            // `quote` makes the placeholder match as literal text.
            val pattern = Pattern.compile(Pattern.quote("-1-1-1-1"))
            val matcher = pattern.matcher(replacement)
            val runnable = TextHighlightRunnable(matcher, holder, replacement)
            binding.root.post(runnable)
        } else {
            if (canWatchAdAt > now) {
                val diff = canWatchAdAt - now
                val time = if (diff <= 0) {
                    "0"
                } else {
                    val local = DeviceInfo2.getSystemLocale()
                    val simpleDateFormat = SimpleDateFormat("mm:ss", local)
                    // Formatting in UTC makes `Date(diff)` print as an elapsed duration with no
                    // zone offset. For example, a diff of 125 000 ms prints "02:05".
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    simpleDateFormat.format(Date(diff))
                }
                val replacement =
                    holder.getItemContext().getString(R.string.mission_text_watch_ad_get_free_roobies_timer)
                        .replace("mm:ss", time)
                // The formatted time is used as the pattern, so the matcher finds exactly the
                // inserted time for highlighting.
                val pattern = Pattern.compile(time)
                val matcher = pattern.matcher(replacement)
                binding.root.post(MatchHighlightRunnable(matcher, holder, replacement))
            } else {
                // The wait is over, so stop this shared timer and null it out. That lets a later
                // bind start a fresh countdown.
                adapter.countDownTimer
                    ?.cancel()
                adapter.countDownTimer = null
                holder.binding.root.post(
                    MissionItemBindRunnable(canWatchAdAt, mission, holder, adapter)
                )
            }
        }
    }
}
