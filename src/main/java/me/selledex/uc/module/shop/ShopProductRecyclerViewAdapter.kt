/*
 * Shows the shop's products as a paged list: PagingDataAdapter diffs incoming pages with the
 * companion callback, each bind fills one row from its product, and a delegate set from outside
 * receives buy taps.
 */
package me.selledex.uc.module.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.selledex.uc.databinding.ItemShopProductBinding
import me.selledex.uc.model.ChatToEarnProduct

/**
 * Pages the shop's products; the buy button of a product still in stock goes to the delegate.
 */
class ShopProductRecyclerViewAdapter :
    PagingDataAdapter<ChatToEarnProduct, ShopProductRecyclerViewAdapter.ViewHolder>(diff) {

    interface Delegate {
        fun onBuy(item: ChatToEarnProduct)
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<ChatToEarnProduct>() {
            // Rows are the same product when their ids match; equality then decides whether the
            // row rebinds.
            override fun areItemsTheSame(oldItem: ChatToEarnProduct, newItem: ChatToEarnProduct) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ChatToEarnProduct, newItem: ChatToEarnProduct) =
                oldItem == newItem
        }
    }

    /**
     * Until setDelegate is called, buy taps do nothing.
     */
    private var delegate: Delegate? = null

    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
    }

    class ViewHolder(val binding: ItemShopProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShopProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Paging returns null for placeholders not yet loaded, and such a row is left as it is.
         */
        val item = getItem(position) ?: return
        holder.binding.apply {
            Glide.with(imageView).load(item.imageUrl).into(imageView)
            titleTextView.text = item.title
            rstarTextView.text = item.price.toString()
            // The view model zeroes the quantity of a product the server reported sold out.
            button.isEnabled = item.quantity > 0
            // Set on every bind, so a recycled holder buys the product it now shows.
            button.setOnClickListener { delegate?.onBuy(item) }
        }
    }
}
