/*
 * Shows the news feeds for one hashtag by filling in the generic list activity. It supplies the
 * hashtag view model, a via tag, a toolbar title from the launching intent, and row holders built
 * on the standard card layout. Those holders are the parent's inherited ViewHolder, which is the
 * type the adapter's bind step recognises.
 */
package me.selledex.uc.module.newsfeedpage.list.hasttag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.LayoutNewsFeedCardListBinding
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivity
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel

class HashTagNewsFeedsActivity : Hilt_HashTagNewsFeedsActivity() {
    override val viewModel: NewsFeedListActivityViewModel.Type by viewModels<HashTagNewsFeedActivityViewModel>()

    override val via: String = "hashtag_newsfeed"

    override fun setToolbarTitle(textView: AppCompatTextView) {
        // If the extras or the "EXTRA_TITLE" key are missing, the text is set to null and the
        // title shows empty.
        textView.text = intent.extras?.getString("EXTRA_TITLE")
    }

    override fun getViewHolder(parent: ViewGroup, avatarTestGroup: String): RecyclerView.ViewHolder {
        return ViewHolder(
                LayoutNewsFeedCardListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                ),
                avatarTestGroup
        )
    }
}
