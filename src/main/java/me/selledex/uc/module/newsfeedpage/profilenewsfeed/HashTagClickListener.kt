/*
 * Opens HashTagNewsFeedsActivity when a hashtag is tapped. The raw tag goes in as the feed id, and
 * the tag prefixed with "#" goes in as the title.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import android.content.Intent
import me.selledex.uc.libs.view.twitter.TwitterTextView
import me.selledex.uc.module.newsfeedpage.list.hasttag.HashTagNewsFeedsActivity

class HashTagClickListener(
    val holder: ProfileNewsFeedAdapter.NewsFeedViewHolder
) : TwitterTextView.AutoLinkClickListener {

    override fun onClick(tag: String) {
        // The listener holds no context of its own, so the context comes from the card view of the
        // holder it was built for.
        val context = holder.binding.rootCardView.context
        val intent = Intent(
            context,
            HashTagNewsFeedsActivity::class.java
        )
        intent.putExtra("EXTRA_NEWS_FEED_ID", tag)
        intent.putExtra("EXTRA_TITLE", "#${tag}")

        context.startActivity(intent)
    }
}
