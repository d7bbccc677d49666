/*
 * Two rows count as the same item when their status strings are equal. They count as unchanged
 * when their image URLs are equal, and null equals null.
 */
package me.selledex.uc.module.profile.roo

import androidx.recyclerview.widget.DiffUtil

class ImageDiffCallback : DiffUtil.ItemCallback<PetImageAdapter.ImageItem>() {
    override fun areItemsTheSame(oldItem: PetImageAdapter.ImageItem, newItem: PetImageAdapter.ImageItem) =
        oldItem.status == newItem.status

    override fun areContentsTheSame(oldItem: PetImageAdapter.ImageItem, newItem: PetImageAdapter.ImageItem) =
        oldItem.imageUrl == newItem.imageUrl
}
