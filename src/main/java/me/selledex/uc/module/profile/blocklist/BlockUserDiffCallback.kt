/*
 * Tells AsyncListDiffer how to compare blocked users: rows match by userId, and a matched row is
 * rebound only when its name changes.
 */
package me.selledex.uc.module.profile.blocklist

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.BlockUser

class BlockUserDiffCallback: DiffUtil.ItemCallback<BlockUser>() {

    override fun areItemsTheSame(oldItem: BlockUser, newItem: BlockUser): Boolean {
        // Two users whose userId is null both compare equal here, so they count as the same row.
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: BlockUser, newItem: BlockUser): Boolean {
        return oldItem.name == newItem.name
    }

}
