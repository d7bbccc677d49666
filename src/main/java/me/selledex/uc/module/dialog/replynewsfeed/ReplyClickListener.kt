package me.selledex.uc.module.dialog.replynewsfeed

import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.userProfile.stranger.StrangerProfileNewsFeedAdapter

class ReplyClickListener(
    val target: Any,
    val type: Int
): View.OnClickListener {
    /**
     * With type 0, target must be a ReplyNewsFeedDialog; any other type casts it to
     * StrangerProfileNewsFeedAdapter. A mismatched target throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val self = target as ReplyNewsFeedDialog
                self.showToast(self.getString(R.string.msg_newsfeed_author_not_accept_roobie))
            }
            else -> {
                val delegate = (target as StrangerProfileNewsFeedAdapter).delegate
                // Does nothing when the adapter has no delegate.
                delegate?.onDirectMessage()
            }
        }
    }
}
