/*
 * Applies the result of a launched screen to the list in ProfileNewsFeedFragment, and ignores any
 * result code other than RESULT_OK. It reads three extras and handles them in turn. A deleted feed
 * id removes that feed. A feed position marks that row liked and redraws it. On the Liked tab, a
 * reply blur position redraws that row and notifies the profile view model. Each step checks only
 * its own extra, so one result can trigger any of them.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActivityResultHandler(
    private val fragment: ProfileNewsFeedFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val adapter = fragment.adapter

        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data

            val deleted = data?.extras?.getString("EXTRA_DELETED")
            val position = data?.getIntExtra(
                "EXTRA_NEWS_FEED_POSITION",
                -1
            ) ?: -1
            // This is null when there is no data, no extras, or extras that lack the key.
            val replyIapBlurPosition = data?.extras
                ?.takeIf { it.containsKey("EXTRA_ON_REPLY_IAP_BLUR") }
                ?.getInt("EXTRA_ON_REPLY_IAP_BLUR")

            if (!deleted.isNullOrEmpty()) {

                // On the Posted tab, when the snapshot holds exactly one item,
                // postUnlockedBlur(true) is sent before the removal.
                if (adapter.snapshot().size == 1) {
                    val feedType = fragment.currentType
                    if (feedType == ProfileNewsFeedFragment.FeedType.Posted) {
                        fragment.profileViewModelHolder().secondaryViewModel.postUnlockedBlur(
                            true
                        )
                    }
                }
                fragment
                    .newsFeedViewModelHolder()
                    .secondaryViewModel
                    .removeFeed(deleted)
            }

            if (position != -1) {
                // item is positive only when position is below itemCount. With 5 items, position 4
                // gives 1 and is used, while position 5 gives 0 and is skipped.
                val item = adapter.itemCount - position
                if (item > 0) {
                    val feed = adapter.getFeedAt(position)
                    if (feed != null) {
                        feed.like()
                        adapter.notifyItemChanged(position)
                    }
                }
            }

            val feedType = fragment.currentType
            if (feedType == ProfileNewsFeedFragment.FeedType.Liked && replyIapBlurPosition != null) {
                if (adapter.itemCount - replyIapBlurPosition > 0) {
                    adapter.getFeedAt(replyIapBlurPosition)?.also {
                        adapter.notifyItemChanged(replyIapBlurPosition)
                    }
                }

                val profileViewModel = fragment.profileViewModelHolder().secondaryViewModel
                // notifyUnlockedBlur runs in the profile view model's own scope, so it is tied to
                // that view model's lifetime rather than the fragment's.
                profileViewModel.viewModelScope.launch {
                    profileViewModel.notifyUnlockedBlur()
                }
            }
        }
    }
}
