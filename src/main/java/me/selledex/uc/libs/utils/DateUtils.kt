/*
 * Turns timestamps into display strings and small date checks. Most formatting funnels through
 * getDate(ts, format), which uses the locale from SystemUtils.getSelledexLocale() and the default
 * time zone. recordDailyOneTimeEvent stores a run time under a preferences key and compares
 * calendar days to gate a block to once per day.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.content.SharedPreferences
import me.selledex.uc.R
import org.ocpsoft.prettytime.PrettyTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    const val SECOND = 1000L
    const val MINUTE = SECOND * 60
    const val HOUR = MINUTE * 60
    const val DAY = HOUR * 24

    fun getDate(ts: Long, format: String): String {
        return SimpleDateFormat(format, SystemUtils.getSelledexLocale()).format(Date(ts))
    }

    /**
     * The checks run in order, and the first match wins. The year check comes before the week
     * check, so on Jan 3 a timestamp from Dec 30 prints as yyyy/MM/dd rather than as a weekday.
     * The week boundary is exactly seven days before now, so a time earlier in the day than now,
     * seven days ago, falls through to MM/dd.
     */
    fun getDate(context: Context, timestamp: Long): String {
        if (timestamp == 0L) {
            return ""
        }
        val prettyTime = PrettyTime(SystemUtils.getSelledexLocale(context))
        val oneWeekAgo = Calendar.getInstance()
        oneWeekAgo.add(Calendar.DAY_OF_YEAR, -7)
        val theDate = Calendar.getInstance()
        theDate.time = Date(timestamp)
        // A future timestamp gives a negative difference, so it also reads as a moment ago.
        return if (System.currentTimeMillis() - timestamp < 30 * SECOND) {
            context.getString(R.string.text_a_moment_ago)
        } else if (android.text.format.DateUtils.isToday(timestamp)) {
            prettyTime.format(Date(timestamp))
        } else if (android.text.format.DateUtils.isToday(timestamp + DAY)) {
            context.getString(R.string.text_yesterday)
        } else if (theDate.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            getDate(timestamp, "yyyy/MM/dd")
        } else if (timestamp > oneWeekAgo.timeInMillis) {
            getDate(timestamp, "EEE")
        } else {
            getDate(timestamp, "MM/dd")
        }
    }

    fun getFormattedDate(timestamp: Long): String {
        return if (android.text.format.DateUtils.isToday(timestamp)) {
            val prettyTime = PrettyTime(SystemUtils.getSelledexLocale())
            prettyTime.format(Date(timestamp))
        } else {
            getDate(timestamp, "yyyy/MM/dd HH:mm")
        }
    }

    fun getTime(timestamp: Long): String {
        if (timestamp == 0L) {
            return ""
        }
        val oneWeekAgo = Calendar.getInstance()
        oneWeekAgo.add(Calendar.DAY_OF_YEAR, -7)
        val theDate = Calendar.getInstance()
        theDate.time = Date(timestamp)
        // The pattern puts the AM/PM marker first, e.g. "PM 03:05" in English.
        return getDate(timestamp, "aa hh:mm")
    }

    /**
     * The remaining duration is formatted as a UTC date, so the hour, minute and second fields
     * read as the duration. With a diff of 3,723,000 ms and "HH:mm:ss", the result is "01:02:03".
     * Durations of a day or more do not fit in the hour field.
     */
    fun remains(from: Long, format: String): String {
        val diff = from - System.currentTimeMillis()
        if (diff <= 0) {
            return "0"
        }

        val remains = Date(diff)
        val sdf = SimpleDateFormat(format, SystemUtils.getSelledexLocale())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(remains)
    }

    fun remainHours(from: Long): String {
        val diff = from - System.currentTimeMillis()

        // Truncates toward zero: 90 minutes gives "1", and a past time gives zero or a negative
        // count.
        return TimeUnit.MILLISECONDS.toHours(diff).toString()
    }

    /**
     * The stored day is compared as yyyyMMdd in the default time zone. A missing key reads as 0,
     * the epoch, so the first call always runs the block. If the block throws, nothing is stored
     * and the next call runs it again.
     */
    fun recordDailyOneTimeEvent(
        sharedPreferences: SharedPreferences,
        key: String,
        block: () -> (Unit)
    ) {
        if (isEventNotRecordToday(sharedPreferences, key)) {
            block()
            val editor = sharedPreferences.edit()
            val value = Date().time
            editor.putLong(key, value)
            editor.apply()
        }
    }

    private fun isEventNotRecordToday(sharedPreferences: SharedPreferences, key: String): Boolean {
        val unixTime = sharedPreferences.getLong(key, 0L)
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", SystemUtils.getSelledexLocale())
        return simpleDateFormat.format(Date(unixTime)) != simpleDateFormat.format(Date())
    }

    /**
     * Only the month and day are compared, so a Feb 29 date matches only in leap years.
     */
    fun isBirthday(day: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date(day)

        val birthDayMonth = calendar[Calendar.MONTH]
        val birthDayDayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        calendar.time = Date()

        val nowMonth = calendar[Calendar.MONTH]
        val nowDayOfMonth = calendar[Calendar.DAY_OF_MONTH]

        return birthDayMonth == nowMonth && birthDayDayOfMonth == nowDayOfMonth
    }

    fun getCurrentDate(): String {
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
    }

    /**
     * True only during the first minute after midnight in UTC.
     */
    fun isUtcMidnight(): Boolean {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return hour == 0 && minute == 0
    }
}
