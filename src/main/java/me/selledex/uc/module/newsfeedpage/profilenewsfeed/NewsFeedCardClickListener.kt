/*
 * Opens NewsFeedSingleActivity for a tapped card through the fragment's newsFeedActivityLauncher.
 * It passes the feed id, the card's adapter position and whether the Posted tab is showing. A feed
 * without an id makes the click do nothing.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import android.content.Intent
import android.view.View
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity

class NewsFeedCardClickListener(
    val newsFeed: NewsFeed,
    val adapter: ProfileNewsFeedAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val newsFeedId = newsFeed.id
        if (newsFeedId != null) {
            val fragment = adapter.fragment
            val launcher = fragment.newsFeedActivityLauncher
            val intent = Intent(
                fragment.requireContext(),
                NewsFeedSingleActivity::class.java
            )
            intent.putExtra("EXTRA_NEWS_FEED_ID", newsFeedId)
            // The position is the one captured when the listener was built. ActivityResultHandler
            // reads an extra of the same name from a result to find the row to mark liked.
            intent.putExtra("EXTRA_NEWS_FEED_POSITION", position)
            intent.putExtra(
                "EXTRA_IS_FROM_MY_STORY",
                fragment.currentType == ProfileNewsFeedFragment.FeedType.Posted
            )

            launcher.launch(
                intent,
                null
            )
        }
    }
}
