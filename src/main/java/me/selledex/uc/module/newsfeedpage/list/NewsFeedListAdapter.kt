/*
 * Shows a paged list of NewsFeed items in a RecyclerView. The hosting screen, through Delegate,
 * creates each row holder, and each row is bound with the item and the current location. DiffUtil
 * matches rows by id and compares their contents with isSame. unlike changes an item in the loaded
 * snapshot in place and then redraws that single row.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.location.Location
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.newsfeedpage.list.recent.RecentNewsFeedActivity

class NewsFeedListAdapter(
        private val delegate: Delegate,
        private val avatarTestGroup: String
) : PagingDataAdapter<NewsFeed, RecyclerView.ViewHolder>(differ) {

    interface Delegate {
        fun getViewHolder(parent: ViewGroup, avatarTestGroup: String): RecyclerView.ViewHolder
    }

    /**
     * Read only when a row is bound. Setting it does not redraw anything, so rows already on
     * screen keep the old value until they are rebound.
     */
    var location: Location? = null

    fun unlike(newsFeed: NewsFeed){
        // Matches by id rather than by reference, so a separate copy of the feed still finds its
        // row. If the item is not loaded, the result is -1 and nothing changes.
        val index = snapshot().items.indexOfFirst { it.id == newsFeed.id }
        if (index == -1) return
        // The item is changed in place, so the differ sees no new list. The explicit
        // notifyItemChanged is what redraws the row.
        snapshot().items[index].unlike()
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegate.getViewHolder(parent, avatarTestGroup)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newsFeed = getItem(position)
        // getItem returns null for a placeholder, and that row is left unbound.
        newsFeed?.let {
            // A holder of any other type is not bound.
            when (holder) {
                is NewsFeedListActivity.ViewHolder -> holder.bind(it, location)
                is RecentNewsFeedActivity.ViewHolder -> holder.bind(it, location)
            }
        }
    }

    companion object {
        /**
         * A single callback instance is created once and shared by every adapter.
         */
        private val differ by lazy {
            object : DiffUtil.ItemCallback<NewsFeed>() {
                override fun areItemsTheSame(oldItem: NewsFeed, newItem: NewsFeed): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: NewsFeed, newItem: NewsFeed): Boolean = oldItem.isSame(newItem)
            }
        }
    }
}
