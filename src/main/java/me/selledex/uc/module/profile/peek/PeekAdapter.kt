/*
 * Shows user peeks as cards: each row gets the peek's emoji, its image loaded by Glide with blur
 * only in some cases, a solid or dashed border with an add icon depending on whether a news feed
 * exists, and a lock overlay for blurred peeks that are still locked. Rows read an AsyncListDiffer
 * snapshot, and clicks go to a listener object built for each row from this adapter and its item.
 */
package me.selledex.uc.module.profile.peek

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import jp.wasabeef.glide.transformations.BlurTransformation

import me.selledex.uc.R
import me.selledex.uc.databinding.ItemProfilePeekBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.UserPeek

class PeekAdapter(
    parentFragment: PeekClickListener,
    private val unlockAll: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast throws ClassCastException unless the listener passed in is also a
     * BaseBindingFragment.
     */
    val fragment: BaseBindingFragment<*> = parentFragment as BaseBindingFragment<*>
    private val differ = AsyncListDiffer(this, PeekDiffCallback())

    init {
        // Saved scroll position is held back until the list has items, so a restore that runs
        // before data arrives does not reset it to the top.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PeekViewHolder(
            ItemProfilePeekBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PeekViewHolder.
        val viewHolder = holder as PeekViewHolder
        val item = differ.currentList[position]

        val binding = viewHolder.binding

        val root = binding.root
        val context = root.context
        val emojiTextView = binding.emojiTextView
        val imageView = binding.imageView

        emojiTextView.text = item.emoji
        val transformation: Transformation<Bitmap> = if (item.isBlur && (unlockAll || item.isBlurUnlocked())) {
            MultiTransformation(com.bumptech.glide.load.resource.bitmap.RoundedCorners(0), BlurTransformation(20, 1))
        } else {
            com.bumptech.glide.load.resource.bitmap.RoundedCorners(0)
        }
        Glide
            .with(imageView)
            .load(item.imageUrl)
            .transform(transformation)
            .into(imageView)

        // With a news feed the border is solid and the add icon hidden; without one the border is
        // dashed and the add icon shown.
        val border = if (item.hasNewsFeed) R.drawable.border_item_peek else R.drawable.border_dashed_item_peek
        binding.frameLayout.foreground = context.getDrawable(border)

        binding.addImageView.isVisible = !item.hasNewsFeed

        binding.lockConstraintLayout.isVisible = !unlockAll && item.isBlur && !item.isBlurUnlocked()

        root.setOnClickListener(me.selledex.uc.module.profile.peek.PeekClickListener(this, item))

    }

    class PeekViewHolder(val binding: ItemProfilePeekBinding) : RecyclerView.ViewHolder(binding.root)

    interface PeekClickListener {
        fun onPeekClick(peek: UserPeek)
    }

    class PeekDiffCallback : DiffUtil.ItemCallback<UserPeek>() {
        override fun areItemsTheSame(oldItem: UserPeek, newItem: UserPeek): Boolean = oldItem.isSame(newItem)

        /**
         * Only the id is compared, so a peek whose other fields change under the same id is not
         * rebound.
         */
        override fun areContentsTheSame(oldItem: UserPeek, newItem: UserPeek): Boolean = oldItem.id == newItem.id
    }
}
