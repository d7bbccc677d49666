/*
 * Formats timestamps in the system locale, turns them into short relative labels and runs an
 * action at most once per calendar day by keeping the last run time in SharedPreferences.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils

import androidx.core.content.edit

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import me.selledex.uc.R

import org.ocpsoft.prettytime.PrettyTime

object TimeUtils {

    fun formatDate(timestamp: Long, format: String): String =
        SimpleDateFormat(format, DeviceInfo2.getSystemLocale()).format(Date(timestamp))


    /**
     * Checks run in order: under 30 seconds old (including future dates), today through
     * PrettyTime, yesterday, another year as yyyy/MM/dd, within seven days as a weekday, else
     * MM/dd. A value of 0 returns an empty string.
     */
    fun formatRelativeTime(context: Context, date: Long): String {
        if (date == 0L) return ""

        val timeAgo = PrettyTime(context.resources.configuration.locales.get(0))

        val sevenDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
        val dateCal = Calendar.getInstance().apply { time = Date(date) }

        val timeNow = java.lang.System.currentTimeMillis()

        return when {
            timeNow - date < 30000L -> context.getString(R.string.text_a_moment_ago)
            DateUtils.isToday(date) -> timeAgo.format(Date(date))
            DateUtils.isToday(date + 86400000L) -> context.getString(R.string.text_yesterday)

            dateCal.get(Calendar.YEAR) != Calendar.getInstance()
                .get(Calendar.YEAR) -> formatDate(date, "yyyy/MM/dd")

            date > sevenDaysAgo.timeInMillis -> formatDate(date, "EEE")
            else -> formatDate(date, "MM/dd")
        }
    }

    /**
     * Compares the calendar day of the stored time with today's. A missing key reads as 0, so the
     * first call runs. The time is saved only after action returns, so an exception lets it run
     * again on the next call.
     */
    fun runOncePerDay(sharedPreferences: SharedPreferences, key: String, action: () -> Unit) {
        val lastUpdatedDate = sharedPreferences.getLong(key, 0)

        val formatter = SimpleDateFormat("yyyyMMdd", DeviceInfo2.getSystemLocale())

        if (formatter.format(Date(lastUpdatedDate)) != formatter.format(Date())) {
            action()

            sharedPreferences.edit {
                putLong(key, Date().time)
            }
        }
    }
}
