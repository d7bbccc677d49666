/*
 * Click handler for the super like button. With type 0 it toasts that the author does not accept
 * super likes. With any other type it asks the stranger profile adapter's delegate to unlock the
 * locked feed by its id.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.userProfile.stranger.StrangerProfileNewsFeedAdapter

class SuperLikeClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 needs a ReplyNewsFeedDialog target, or this cast throws
                // ClassCastException.
                val self = target as ReplyNewsFeedDialog
                self.showToast(
                    self.getString(R.string.msg_newsfeed_author_not_accept_superlike)
                )
            }
            else -> {
                // Any nonzero type needs a StrangerProfileNewsFeedAdapter target. Returns silently when
                // the locked feed, its id or the listener is null.
                val adapter = target as StrangerProfileNewsFeedAdapter
                val feed = adapter.lockedNewsFeed ?: return
                val refId = feed.id ?: return
                val delegate = adapter.delegate ?: return
                delegate.onUnlock(refId)
            }
        }
    }
}
