package me.selledex.uc.module.dialog.replynewsfeed

import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.userProfile.stranger.StrangerProfileFragment2

class SuperLikeClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val self = target as ReplyNewsFeedDialog
                self.showToast(
                    self.getString(R.string.msg_newsfeed_author_not_accept_superlike)
                )
            }
            else -> {
                // Any nonzero type needs a StrangerProfileFragment2 target. Returns silently when
                // the locked feed, its id or the listener is null.
                val friendship = target as StrangerProfileFragment2
                val feed = friendship.lockedNewsFeed ?: return
                val refId = feed.id ?: return
                val con = friendship.listener ?: return
                con.onLockedNewsFeedClick(refId)
            }
        }
    }
}
