/*
 * Shows a user's own news-feed posts as paged cards in a RecyclerView, drawing each either as a
 * thumbnail or as a coloured text card. PagingDataAdapter supplies items, and the companion's
 * DiffUtil callback compares them by id and isSame. Each bound ViewHolder sets up its card and
 * reports taps to the Delegate with the item id and adapter position. That position is what
 * updateLikeButton and updateImageUrl take when the host asks to change an item in place and
 * redraw its row.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemNewsFeedCardProfileBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.libs.view.twitter.TwitterTextView
import me.selledex.uc.model.NewsFeed

class ProfileNewsFeedAdapter(private val delegate: Delegate) : PagingDataAdapter<NewsFeed, ProfileNewsFeedAdapter.ViewHolder>(differ) {
    /**
     * Receives taps on a card, with the post id and the position it holds at the tap.
     */
    interface Delegate {
        fun onChoose(newsFeedId: String, position: Int)
    }

    inner class ViewHolder(private val binding: ItemNewsFeedCardProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        internal val context: Context
            get() = binding.root.context

        fun bind(newsFeed: NewsFeed, position: Int) {
            binding.apply {
                // Holders are recycled, so the previous row's image is cleared before this row is
                // drawn.
                simpleDraweeView.setActualImageResource(0)
                // Text-only posts from the new editor carry a thumbnail but are drawn as coloured text cards
                val hasImage = !newsFeed.getThumbnailUrl().isNullOrEmpty() &&
                                !(RemoteConfigCache.isNewNewsFeedEditor && newsFeed.createAt > RemoteConfigCache.textOnlyTimeStamp && ImageUtils.isTextOnlyId(newsFeed.media?.id))
                if (hasImage) {
                    // Clears text left over from a text-only row this holder showed before.
                    textOnlyTextView.text = ""
                    ImageUtils.show(newsFeed.getThumbnailUrl(), simpleDraweeView)
                } else {
                    // The colour is derived from the media id, so the same post always gets the
                    // same background.
                    val color = ImageUtils.getTextOnlyBgColor(newsFeed.media?.id, simpleDraweeView.context)
                    val drawable = ColorDrawable(color)
                    simpleDraweeView.hierarchy.setBackgroundImage(drawable)
                    textOnlyTextView.text = newsFeed.text ?: ""

                    // Short texts get a larger font once the layout knows the line count
                    textOnlyTextView.post {
                        // lineCount is only known after layout, hence the post; 1 to 3 lines get
                        // 20sp, while anything else, including 0 before layout, gets 12sp.
                        if (textOnlyTextView.lineCount in 1..3) {
                            textOnlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        } else {
                            textOnlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        }
                    }
                }

                textView.text = newsFeed.text ?: ""
                textView.onAutoLinkClick = (object : TwitterTextView.OnAutoLinkClick {
                    override fun onClick(tag: String) {
                        IntentUtils.startHashTagNewsFeedActivity(context, tag)
                    }
                })

                likeButton.setImageDrawable(ContextCompat.getDrawable(context, if (newsFeed.isLike()) R.drawable.ic_liked else R.drawable.ic_heart))
                likeCountTextView.text = newsFeed.likeCount.toString()

                containerCardView.setOnClickListener {
                    // The position is read at tap time; a post with a null id ignores taps.
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        newsFeed.id?.let { delegate.onChoose(it, currentPosition) }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNewsFeedCardProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and such rows are left unbound.
        getItem(position)?.let { holder.bind(it, position) }
    }

    fun updateLikeButton(position: Int) {
        getItem(position)?.apply {
            // Calls like() on the paged item itself rather than loading new data, then rebinds
            // only this row so the icon and count refresh.
            like()
            notifyItemChanged(position)
        }
    }

    fun updateImageUrl(position: Int, context: Context) {
        getItem(position)?.apply {
            // Saves a new image for this item through PreferencesUtils, then rebinds the row so
            // the card shows it.
            PreferencesUtils.updateNewsFeedNewWithSavedClearImg(context, this)
            notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Items count as the same entry when their ids match; only then is isSame used to decide
         * whether the row must be redrawn.
         */
        private val differ by lazy {
            object : DiffUtil.ItemCallback<NewsFeed>() {
                override fun areItemsTheSame(oldItem: NewsFeed, newItem: NewsFeed): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: NewsFeed, newItem: NewsFeed): Boolean {
                    return oldItem.isSame(newItem)
                }
            }
        }
    }
}
