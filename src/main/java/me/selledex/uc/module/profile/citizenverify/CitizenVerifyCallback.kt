/*
 * Tells the list adapter how to diff verification items: two items count as the same row only when
 * they are the same instance, and their contents are compared with equals.
 */
package me.selledex.uc.module.profile.citizenverify

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.DidVerifyItem

class CitizenVerifyCallback() : DiffUtil.ItemCallback<DidVerifyItem>() {
    override fun areItemsTheSame(oldDidVerifyItem: DidVerifyItem, newDidVerifyItem: DidVerifyItem): Boolean {

        // This compares references, so an item replaced by a new object, as in updateItemByKey,
        // counts as a different row even when its key is the same.
        return oldDidVerifyItem === newDidVerifyItem
    }

    override fun areContentsTheSame(oldDidVerifyItem: DidVerifyItem, newDidVerifyItem: DidVerifyItem): Boolean {

        return oldDidVerifyItem == newDidVerifyItem
    }
}
