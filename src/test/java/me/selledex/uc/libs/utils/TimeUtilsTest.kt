package me.selledex.uc.libs.utils

import android.os.SystemClock
import java.util.Calendar
import me.selledex.uc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

    @Test
    fun relativeTimeFollowsItsBranchOrder() {
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        // The framework's DateUtils.isToday reads Robolectric's clock, so it is set to the real time.
        SystemClock.setCurrentTimeMillis(now)

        assertEquals("", TimeUtils.formatRelativeTime(context, 0L))
        assertEquals(context.getString(R.string.text_a_moment_ago), TimeUtils.formatRelativeTime(context, now - 10_000L))

        val yesterdayNoon = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis
        assertEquals(context.getString(R.string.text_yesterday), TimeUtils.formatRelativeTime(context, yesterdayNoon))

        val lastYear = Calendar.getInstance().apply {
            add(Calendar.YEAR, -1)
            set(Calendar.MONTH, Calendar.MARCH)
            set(Calendar.DAY_OF_MONTH, 5)
        }
        assertEquals("${lastYear.get(Calendar.YEAR)}/03/05", TimeUtils.formatRelativeTime(context, lastYear.timeInMillis))
    }
}
