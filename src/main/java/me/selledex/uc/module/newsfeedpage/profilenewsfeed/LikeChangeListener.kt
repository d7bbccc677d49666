/*
 * Reacts to a like-state change broadcast through LikeStateNotifier. When the change is for the
 * feed this holder currently shows, it updates the captured NewsFeed model, the like icon and the
 * like count.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import me.selledex.uc.R
import me.selledex.uc.manager.LikeStateNotifier
import me.selledex.uc.model.NewsFeed

class LikeChangeListener(
    val holder: ProfileNewsFeedAdapter.NewsFeedViewHolder,
    val newsFeed: NewsFeed
) : (LikeStateNotifier.LikeStateChange) -> Unit {

    override fun invoke(change: LikeStateNotifier.LikeStateChange) {
        // The comparison uses the holder's current id, not the captured feed's id, so a change for
        // any other feed leaves this row untouched.
        if (change.newsFeedId == holder.newsFeedId) {
            if (change.isLiked) newsFeed.like()
            else newsFeed.unlike()
            // The count is taken from the change rather than adjusted locally, so the row always
            // shows the count the notifier reported.
            newsFeed.likeCount = change.likeCount
            val like = newsFeed.like
            like?.setLike(change.isLiked)
            val binding = holder.binding
            val iconId = if (change.isLiked) R.drawable.ic_liked else R.drawable.ic_heart
            binding.likeImageView.setImageDrawable(
                binding.rootCardView.context.getDrawable(iconId)
            )
            binding.likeCountTextView.text = change.likeCount.toString()
        }
    }
}
