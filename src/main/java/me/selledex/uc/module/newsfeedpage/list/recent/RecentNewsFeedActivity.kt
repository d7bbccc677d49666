/*
 * Lists recent feeds through the shared list activity, using a view model backed by the
 * repository's recent-feed pager. The toolbar title cannot be known up front. It is filled in from
 * the author of the first loaded feed by an adapter observer that removes itself once it succeeds.
 * Rows use this class's own ViewHolder on the recent-card layout. The adapter binds that
 * ViewHolder type by forwarding the item and location to a NewsFeedView tagged with the
 * recent-list tracking value.
 */
package me.selledex.uc.module.newsfeedpage.list.recent

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutNewsFeedCardListRecentBinding
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivity
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel
import me.selledex.uc.module.userProfile.UserProfileActivity

class RecentNewsFeedActivity : Hilt_RecentNewsFeedActivity() {
    override val viewModel: NewsFeedListActivityViewModel.Type by viewModels<RecentNewsFeedActivityViewModel>()

    override val via: String = "friend_recent_feed"

    override fun setToolbarTitle(textView: AppCompatTextView) {
        // The title names the author of the first loaded feed, so it is set once after the first insert
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // If an insert leaves no items, firstOrNull returns null and the observer stays
                // registered for a later insert.
                adapter?.snapshot()?.items?.firstOrNull()?.let {
                    // A missing author formats the title with an empty name.
                    textView.text = String.format(this@RecentNewsFeedActivity.getString(R.string.recent_newsfeed_list_title), it.author?.displayName ?: "")
                    // Unregistering happens only after a title is set, which is what makes the
                    // update happen once.
                    adapter?.unregisterAdapterDataObserver(this)
                }
            }
        })
    }

    override fun getViewHolder(parent: ViewGroup, avatarTestGroup: String): RecyclerView.ViewHolder {
        return ViewHolder(
                LayoutNewsFeedCardListRecentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                ),
                avatarTestGroup
        )
    }

    /**
     * An inner class so the NewsFeedView can receive the enclosing activity as its context.
     */
    inner class ViewHolder(private val binding: LayoutNewsFeedCardListRecentBinding, avatarTestGroup: String) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Built once per holder and reused every time the holder is rebound.
         */
        private val newsFeedView = NewsFeedView(binding.newsFeedConstraintLayout, this@RecentNewsFeedActivity, avatarTestGroup = avatarTestGroup)

        fun bind(newsFeed: NewsFeed, location: Location?) {
            newsFeedView.bind(newsFeed, location, UserProfileActivity.EventTrackingVia.RECENT_NEWSFEED_LIST)
        }
    }
}
