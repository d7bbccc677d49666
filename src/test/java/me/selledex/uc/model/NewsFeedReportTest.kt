package me.selledex.uc.model

import com.vicpin.krealmextensions.queryFirst
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsFeedReportTest {

    @Test
    fun retriesPastTheLimitStoreTheReportAsFailed() {
        Realm.init(RuntimeEnvironment.getApplication())
        val report = NewsFeedReport.Builder().setNewsFeedId("feed-1").setReasonCode(NewsFeedReport.ReasonCode.FRAUD).build()

        repeat(NewsFeedReport.MAX_RETRY) { report.plusRetryCount() }
        val retrying = NewsFeedReport().queryFirst { equalTo("id", report.id) }!!
        assertEquals(NewsFeedReport.MAX_RETRY, retrying.retryCount)
        assertEquals(NewsFeedReport.Status.IN_PROGRESS, retrying.status)

        report.plusRetryCount()
        val failed = NewsFeedReport().queryFirst { equalTo("id", report.id) }!!
        assertNotSame(report, failed)
        assertEquals(NewsFeedReport.MAX_RETRY + 1, failed.retryCount)
        assertEquals(NewsFeedReport.Status.ERROR, failed.status)
        assertEquals("feed-1", failed.newsFeedId)
    }
}
