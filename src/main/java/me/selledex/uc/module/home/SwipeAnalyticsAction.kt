/*
 * Logs one card swipe to analytics as two events, news_feed_swipe and daily_once_swipe, each
 * carrying the feed's topic ids and the swipe side as channel.
 */
package me.selledex.uc.module.home

import com.yuyakaido.android.cardstackview.Direction
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.NewsFeed

class SwipeAnalyticsAction(
    private val feed: NewsFeed,
    private val swipeDirection: Direction,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // Only Left is logged as left; any other direction, including Up or Down, is logged as
        // right.
        Analytics.Tracker()
            .putEventParam(feed.getTopicIds(), "topics")
            .putEventParam(
                if (swipeDirection == Direction.Left)
                    "left"
                else
                    "right",
                "channel"
            )
            .trackEvent(fragment.requireContext(), "news_feed_swipe")

        // The second event uses the same parameters under a different name.
        Analytics.Tracker()
            .putEventParam(feed.getTopicIds(), "topics")
            .putEventParam(
                if (swipeDirection == Direction.Left)
                    "left"
                else
                    "right",
                "channel"
            )
            .trackEvent(fragment.requireContext(), "daily_once_swipe")
    }
}
