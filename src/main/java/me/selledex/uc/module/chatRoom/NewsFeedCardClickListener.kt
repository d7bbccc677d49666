/*
 * Opens NewsFeedSingleActivity for the clicked news feed card, using the binding root's context
 * rather than the clicked view's.
 */
package me.selledex.uc.module.chatRoom

import android.content.Intent
import android.view.View
import me.selledex.uc.databinding.ItemChatRoomMessageNewsFeedBinding
import me.selledex.uc.model.NewsFeedCard
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity

class NewsFeedCardClickListener(val binding: ItemChatRoomMessageNewsFeedBinding,
    val newsFeedCard: NewsFeedCard) : View.OnClickListener {

  override fun onClick(v: View) {
      val context = this.binding.root.context
      val intent = Intent(context, NewsFeedSingleActivity::class.java).putExtra(
          "EXTRA_NEWS_FEED_ID", this.newsFeedCard.id.toString())
      context.startActivity(intent)
  }
}
