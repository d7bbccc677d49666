/*
 * Applies each like-state change it receives to the news feeds held by the fragment's feed
 * adapter, and does nothing while that adapter is null.
 */
package me.selledex.uc.module.userProfile.stranger

import me.selledex.uc.manager.LikeStateNotifier

class NewsFeedChangeListener(private val fragment: StrangerProfileFragment) : (LikeStateNotifier.LikeStateChange) -> Unit {
    override fun invoke(change: LikeStateNotifier.LikeStateChange) {
        val adapter = fragment.strangerProfileNewsFeedAdapter
        if (adapter != null) LikeStateNotifier.applyLikeChange(adapter.newsFeeds, change)
    }
}
