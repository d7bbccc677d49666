/*
 * Shows paged NFT gifts as rows with an image, title, description and formatted creation time.
 * submitData(Pair) builds the shared SimpleDateFormat from the pattern, then hands the page data
 * to the paging base class. Every ViewHolder formats through that instance, so the pair overload
 * must run before any row is bound.
 */
package me.selledex.uc.module.nftbag

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date

import me.selledex.uc.databinding.ItemNftBagBinding
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.model.NFTGiftPayload

class NFTBagRecyclerViewAdapter :
    PagingDataAdapter<NFTGiftPayload, NFTBagRecyclerViewAdapter.ViewHolder>(differ) {

    companion object {
        /**
         * Rows match by id and contents match by isSame. A row whose id is unchanged but whose
         * fields differ is rebound in place rather than treated as a new row.
         */
        private val differ = object : DiffUtil.ItemCallback<NFTGiftPayload>() {
            override fun areItemsTheSame(oldItem: NFTGiftPayload, newItem: NFTGiftPayload): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: NFTGiftPayload,
                newItem: NFTGiftPayload
            ) =
                oldItem.isSame(newItem)
        }
    }

    /**
     * This is replaced on each submit, and rows already bound keep text from the previous pattern
     * until they are rebound.
     */
    private lateinit var format: SimpleDateFormat

    suspend fun submitData(data: Pair<PagingData<NFTGiftPayload>, String>) {
        format = SimpleDateFormat(data.second, SystemUtils.getSelledexLocale())
        submitData(data.first)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        ViewHolder(
            ItemNftBagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders, which are left unbound.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    inner class ViewHolder(private val binding: ItemNftBagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(payload: NFTGiftPayload) {
            Glide.with(binding.root).load(payload.imageUrl).into(binding.imageView)
            binding.titleTextView.text = payload.title
            binding.descTextView.text = payload.desc
            // createdAt is read as milliseconds since the epoch, as Date(long) expects.
            binding.timeTextView.text = format.format(Date(payload.createdAt))
        }
    }
}
