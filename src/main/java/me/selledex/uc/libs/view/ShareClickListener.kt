/*
 * Copies a share message built from the feed's share URL and text to the clipboard. It does
 * nothing when there is no share URL and uses an empty body when the text is null.
 */
package me.selledex.uc.libs.view

import android.view.View
import me.selledex.uc.libs.extension.copyToClipboard
import me.selledex.uc.model.NewsFeed

class ShareClickListener(host: NewsFeedCardHolder, private val feed: NewsFeed) :
    View.OnClickListener {
    override fun onClick(v: View) {
        feed.shareUrl?.let { url ->
            val context = v.context
            val body = feed.text ?: ""
            v.context.copyToClipboard(
                NewsFeedCardHolder.Companion.buildShareText(context, url, body)
            )
        }
    }
}
