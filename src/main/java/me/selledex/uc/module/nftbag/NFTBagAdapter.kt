/*
 * Shows paged NFTGiftPayload items in a RecyclerView. Each row is inflated from ItemNftBagBinding,
 * its image is loaded by Glide, and its createdAt time is printed with the format property.
 * DiffUtil matches rows by id, then calls isSame to decide whether a row needs rebinding. The
 * owner must assign format before any row is bound.
 */
package me.selledex.uc.module.nftbag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import me.selledex.uc.databinding.ItemNftBagBinding
import me.selledex.uc.model.NFTGiftPayload

class NFTBagAdapter : PagingDataAdapter<NFTGiftPayload, NFTBagAdapter.BagItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NFTGiftPayload>() {
            override fun areItemsTheSame(
                oldItem: NFTGiftPayload,
                newItem: NFTGiftPayload
            ): Boolean {
                // Rows with the same id count as one item, so a changed payload is rebound in
                // place rather than removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: NFTGiftPayload,
                newItem: NFTGiftPayload
            ): Boolean {
                return oldItem.isSame(newItem)
            }
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
     * before the first bind.
     */
    lateinit var format: SimpleDateFormat

    override fun onBindViewHolder(holder: BagItemViewHolder, position: Int) {
        // A null item leaves the holder's views as they were.
        getItem(position)?.let {
            with(holder.binding) {
                Glide.with(holder.binding.rootConstraintLayout)
                    .load(it.imageUrl)
                    .into(this.imageView)
                this.titleTextView.text = it.title
                this.descTextView.text = it.desc
                // createdAt is taken as epoch milliseconds.
                this.timeTextView.text = format.format(Date(it.createdAt))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BagItemViewHolder {
        // The view is not attached here because RecyclerView attaches it itself.
        val binding = ItemNftBagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BagItemViewHolder(binding)
    }

    inner class BagItemViewHolder(val binding: ItemNftBagBinding) :
        RecyclerView.ViewHolder(binding.root)
}
