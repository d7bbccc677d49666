/*
 * Shows a stranger's unlocked news feed posts, followed by one footer row that always sits at
 * position data.size. The footer combines three things: a blurred preview of the locked post, the
 * unlock cost, and a loading, empty or end indicator chosen from state. Setting state or
 * lockedNewsFeed redraws only that footer row, while setData appends posts. Unlock and
 * direct-message taps go to delegate, and taps inside posts go to newsFeedViewDelegate.
 */
package me.selledex.uc.module.userProfile.stranger

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import me.selledex.uc.databinding.ItemStrangerNewsFeedBinding
import me.selledex.uc.databinding.ItemStrangerNewsFeedFooterBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.model.Like
import me.selledex.uc.model.LockedNewsFeed
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.userProfile.UserProfileActivity

class StrangerProfileNewsFeedAdapter(val newsFeedViewDelegate: NewsFeedView.Delegate, private val avatarTestGroup: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 2
    }

    enum class State {
        NORMAL, LOADING, END, EMPTY
    }

    interface Delegate {

        fun onUnlock(newsFeedId: String)

        fun onLike(newsFeed: NewsFeed)

        fun onReply(newsFeed: NewsFeed)

        fun onDirectMessage()
    }

    var delegate: Delegate? = null
    var state: State = State.NORMAL
        set(value) {
            field = value
            // The footer is always the last row, so only index data.size is refreshed; with 3
            // posts, for example, the footer is position 3.
            notifyItemChanged(data.size)
        }
    var data: MutableList<NewsFeed> = ArrayList()
    var lockedNewsFeed: LockedNewsFeed? = null
        set(value) {
            field = value
            notifyItemChanged(data.size)
        }

    var cost: Int = 0

    /**
     * Appends rather than replaces, so earlier posts stay. The inserted range starts at the old
     * size, where the footer was, which pushes the footer to the end. The new cost is shown only
     * when the footer is next bound.
     */
    fun setData(newsFeedList: List<NewsFeed>, cost: Int) {
        this.cost = cost

        val previousSize = data.size
        data.addAll(newsFeedList)

        notifyItemRangeInserted(previousSize, newsFeedList.size)
    }

    /**
     * Changes the post object in place, replacing its like with an unliked record and lowering
     * likeCount by one. The row is redrawn only if an equal post is found in data.
     */
    fun unlike(newsFeed: NewsFeed) {
        newsFeed.like = Like.Builder()
                .setNewsFeedId(newsFeed.id)
                .setLike(false)
                .build()

        newsFeed.likeCount = newsFeed.likeCount.minus(1)

        val indexOfElement = data.indexOf(newsFeed)

        if (indexOfElement != -1)
            notifyItemChanged(indexOfElement)
    }

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty feed still has exactly one row.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // When data is empty, the only row is position 0, which also equals data.size, so both
            // checks pick the footer.
            data.isEmpty() || position == data.size -> {
                TYPE_FOOTER
            }
            else -> {
                TYPE_ITEM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val binding = ItemStrangerNewsFeedFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        } else {
            val binding = ItemStrangerNewsFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewsFeedViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsFeedViewHolder) {
            // Post rows only occur at positions below data.size, so this index is always within
            // data.
            holder.bind(data[position])
        } else if (holder is FooterViewHolder) {
            holder.bind(cost)
        }
    }

    private inner class NewsFeedViewHolder(binding: ItemStrangerNewsFeedBinding) : RecyclerView.ViewHolder(binding.root) {
        private val newsFeedView: NewsFeedView = NewsFeedView(binding.newsFeedConstraintLayout, newsFeedViewDelegate, false, avatarTestGroup)

        fun bind(newsFeed: NewsFeed) {
            newsFeedView.bind(newsFeed, null, UserProfileActivity.EventTrackingVia.UNLOCKED_STORY)
        }
    }

    private inner class FooterViewHolder(private val binding: ItemStrangerNewsFeedFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cost: Int) = with(binding) {
            // Invisible keeps the card's space in the layout, so the footer's height does not
            // change when no locked post exists.
            lockedNewsFeedCardView.isInvisible = lockedNewsFeed == null

            emptyLayout.directMessageConstraintLayout.setOnClickListener {
                delegate?.onDirectMessage()
            }

            lockedNewsFeed?.let {
                lockedImageView.setAspectRatio(it.ratio)

                // The locked image is shown only as a blur of radius 12 over its attachment URL.
                ImageUtils.blur(it.attachment?.url, lockedImageView, radius = 12)
            }

            unlockCostTextView.text = cost.toString()

            val isLoading: Boolean
            val isEmpty: Boolean
            val isEnd: Boolean

            // END falls through to else. Exactly one indicator is shown for LOADING, EMPTY and
            // END, and all three are hidden for NORMAL.
            when (state) {
                State.NORMAL -> {
                    isEmpty = false
                    isEnd = false
                    isLoading = false
                }
                State.LOADING -> {
                    isEmpty = false
                    isEnd = false
                    isLoading = true
                }
                State.EMPTY -> {
                    isEmpty = true
                    isEnd = false
                    isLoading = false
                }
                else -> {
                    isEmpty = false
                    isEnd = true
                    isLoading = false
                }
            }

            contentLoadingProgressBar.isInvisible = !isLoading
            emptyLayout.root.isInvisible = !isEmpty
            endLayout.root.isInvisible = !isEnd

            // Reads lockedNewsFeed when tapped rather than when bound, so a later change is used.
            // A null id makes the tap do nothing.
            unlockButton.setOnClickListener {
                val id = lockedNewsFeed?.id

                if (id != null)
                    delegate?.onUnlock(id)
            }
        }
    }
}
