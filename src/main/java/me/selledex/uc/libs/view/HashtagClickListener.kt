/*
 * Opens the hashtag feed for a tag tapped in a card's text, using the text view's context.
 */
package me.selledex.uc.libs.view

import me.selledex.uc.libs.view.twitter.TwitterTextView

class HashtagClickListener(
    private val host: NewsFeedCardHolder,
    private val textView: TwitterTextView
) : TwitterTextView.AutoLinkClickListener {
    override fun onClick(tag: String) {
        val context = textView.context
        NewsFeedCardHolder.Companion.openHashTagFeed(host, context, tag)
    }
}
