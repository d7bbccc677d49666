/*
 * Handles a fragment result by refreshing the news feed adapter at once, then showing an unlock
 * popup over the activity's root view whose callback refreshes it again.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.utils.ProfileViewBinders

class NewsFeedResultListener(private val activity: NewsFeedListActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Tied to the activity's lifecycle scope, so this coroutine is cancelled if the activity
        // is destroyed first.
        activity.lifecycleScope.launch {
            activity.getAdapter().refresh()
        }

        ProfileViewBinders.showUnlockPopup(activity, activity.binding.root) {
            activity.getAdapter().refresh()
        }
    }
}
