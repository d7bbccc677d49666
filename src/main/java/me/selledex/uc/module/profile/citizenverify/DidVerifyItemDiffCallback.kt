/*
 * Diff rules for verify items: only one shared instance counts as the same item, so an equal but
 * rebuilt item is removed and reinserted, and contents are compared by equals.
 */
package me.selledex.uc.module.profile.citizenverify

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.DidVerifyItem

class DidVerifyItemDiffCallback : DiffUtil.ItemCallback<DidVerifyItem>() {
    override fun areItemsTheSame(
        oldDidVerifyItem: DidVerifyItem,
        newDidVerifyItem: DidVerifyItem,
    ): Boolean {
        return oldDidVerifyItem === newDidVerifyItem
    }

    override fun areContentsTheSame(
        oldDidVerifyItem: DidVerifyItem,
        newDidVerifyItem: DidVerifyItem,
    ): Boolean {
        return oldDidVerifyItem == newDidVerifyItem
    }
}
