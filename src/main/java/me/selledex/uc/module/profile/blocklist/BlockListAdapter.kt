/*
 * Shows the blocked users as a RecyclerView list. submitList hands a new list to an
 * AsyncListDiffer, which compares it with BlockUserDiffCallback off the main thread and then swaps
 * currentList and sends row changes. getItemCount and onBindViewHolder both read
 * differ.currentList, so they agree with the list the differ last applied. Each row loads the
 * avatar, sets the name and sends its edit button's tap to activity.onUnblock with that row's
 * userId.
 */
package me.selledex.uc.module.profile.blocklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemBlockListBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.BlockUser

class BlockListAdapter(val activity: BlockListActivity):
    RecyclerView.Adapter<BlockListAdapter.BlockListViewHolder>() {

    /**
     * The differ holds the shown list and the adapter keeps no copy of its own, so each update
     * goes through submitList.
     */
    private val differ = AsyncListDiffer(this, BlockUserDiffCallback())

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: BlockListViewHolder, position: Int) {
        val user = differ.currentList[position]
        holder.binding.apply {
            // IMAGE
            val radiusRatio = 28
            ImageUtils.loadImageWithListener(user.avatarUrl, avatarImageView, imageRoundDp = radiusRatio)
            nameTextView.text = user.name

            // A row whose userId is null does nothing when its button is tapped.
            editButton.setOnClickListener { user.userId?.let { activity.onUnblock(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockListViewHolder {
        val binding = ItemBlockListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlockListViewHolder(binding)
    }

    inner class BlockListViewHolder(val binding: ItemBlockListBinding):
        RecyclerView.ViewHolder(binding.root)


    fun submitList(list: List<BlockUser>) = differ.submitList(list)

    /**
     * Told which user to unblock when a row's edit button is tapped.
     */
    interface Delegate {
        fun onUnblock(userId: String)
    }

}
