/*
 * Handles a tap on a feed card's share control. It notifies the host's delegate, logs an analytics
 * event, builds share text from the feed's URL and text, and opens a text share.
 */
package me.selledex.uc.libs.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.model.NewsFeed

/**
 * 分享点击监听器
 *
 * 构建新闻动态的分享文本并启动分享。
 */
class ShareClickListener2(
    private val host: NewsFeedCardHolder,
    private val newsFeed: NewsFeed,
    private val container: ConstraintLayout
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The delegate is optional; when it is null, the analytics and share steps still run.
        host.delegate?.onFlagClicked(newsFeed)
        Analytics.Tracker().trackEvent(container.context, "news_feed_share_click")

        // A null shareUrl or text is passed as an empty string.
        val text = NewsFeedCardHolder.buildShareText(
            container.context,
            newsFeed.shareUrl?.toString() ?: "",
            newsFeed.text?.toString() ?: ""
        )
        IntentUtils.shareText(container.context, text, null)
    }
}
