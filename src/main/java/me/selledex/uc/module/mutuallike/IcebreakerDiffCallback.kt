/*
 * Treats every pair of icebreakers as different items with different contents.
 */
package me.selledex.uc.module.mutuallike

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.DMIcebreaker

class IcebreakerDiffCallback : DiffUtil.ItemCallback<DMIcebreaker>() {
    /**
     * Returning false here means AsyncListDiffer sees each new list as all old rows removed and
     * all new rows inserted.
     */
    override fun areItemsTheSame(
        oldItem: DMIcebreaker,
        newItem: DMIcebreaker
    ) = false

    override fun areContentsTheSame(
        oldItem: DMIcebreaker,
        newItem: DMIcebreaker
    ) = false
}
