/*
 * Shows paged ChatToEarnGiftsPayload records in a RecyclerView, with one inflated
 * ItemMiningRecordBinding row per item. The diff callback lets paging updates rebind only rows
 * that changed. Binding fills the image, title, description and date.
 */
package me.selledex.uc.module.miningRecord

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.selledex.uc.databinding.ItemMiningRecordBinding
import me.selledex.uc.model.ChatToEarnGiftsPayload

class MiningRecordAdapter :
    PagingDataAdapter<ChatToEarnGiftsPayload, MiningRecordAdapter.ItemViewHolder>(diffChained.value) {

    companion object {
        /**
         * Built on first access, then shared by every adapter instance.
         */
        val diffChained = lazy { GiftDiffCallback() }
    }

    class GiftDiffCallback : DiffUtil.ItemCallback<ChatToEarnGiftsPayload>() {
        override fun areItemsTheSame(old: ChatToEarnGiftsPayload, new: ChatToEarnGiftsPayload): Boolean {
            // Rows with the same id count as one item, and areContentsTheSame then decides whether
            // to rebind.
            return old.id == new.id
        }

        override fun areContentsTheSame(old: ChatToEarnGiftsPayload, new: ChatToEarnGiftsPayload): Boolean {
            // Compares with equals.
            return old == new
        }
    }

    inner class ItemViewHolder(val binding: ItemMiningRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        /**
         * A null from getItem (a placeholder) skips binding, so the row keeps its old content.
         */
        getItem(position)?.let {
            holder.binding.apply {
                Glide.with(imageView).load(it.imageUrl).into(imageView)
                titleTextView.text = it.title
                descTextView.text = it.desc
                dateTextView.text = it.date
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        return ItemViewHolder(ItemMiningRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
