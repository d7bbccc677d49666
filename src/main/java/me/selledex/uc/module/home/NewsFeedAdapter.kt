/*
 * Supplies DiffUtil comparison for NewsFeed lists: items match by id, and a matched item is
 * redrawn only when isSame reports changed content.
 */
package me.selledex.uc.module.home

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.NewsFeed

class NewsFeedAdapter {
    class DiffCallback : DiffUtil.ItemCallback<NewsFeed>() {
        override fun areItemsTheSame(oldItem: NewsFeed, newItem: NewsFeed) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NewsFeed, newItem: NewsFeed) =
            oldItem.isSame(newItem)
    }

}
