/*
 * Shows store products as two kinds of rows drawn from one list: subscriptions and roobie packs.
 * setData replaces the whole list and redraws every row. getItemViewType picks the row layout from
 * isSub, and onBindViewHolder casts the item to the matching model class. A tap on any row passes
 * that row's product id to the delegate.
 */
package me.selledex.uc.module.missionBoard

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemMissionBoardIapRoobieBinding
import me.selledex.uc.databinding.ItemMissionBoardIapSubscriptionBinding
import me.selledex.uc.model.IapConsumable
import me.selledex.uc.model.IapSubscription

/**
 * The store products of the mission board: subscriptions and roobie packs, each tap reported to
 * the delegate with the product id.
 */
class MissionBoardIAPRecyclerViewAdapter(private val delegate: Delegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Item {
        val id: String
        val storePrice: String?
        val isConsumable: Boolean
        val isSub: Boolean
    }

    interface Delegate {
        fun onPurchase(productId: String)
    }

    private val items = ArrayList<Item>()

    fun setData(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class SubscriptionViewHolder(val binding: ItemMissionBoardIapSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ConsumableViewHolder(val binding: ItemMissionBoardIapRoobieBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, since the strike-through never changes between binds; the OR
            // keeps any paint flags already set.
            binding.originPriceTextView.paintFlags =
                binding.originPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun getItemCount() = items.size

    /**
     * Items with isSub true must be IapSubscription and the rest IapConsumable, or the casts in
     * onBindViewHolder throw.
     */
    override fun getItemViewType(position: Int) = if (items[position].isSub) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            SubscriptionViewHolder(ItemMissionBoardIapSubscriptionBinding.inflate(inflater, parent, false))
        } else {
            ConsumableViewHolder(ItemMissionBoardIapRoobieBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is SubscriptionViewHolder -> {
                item as IapSubscription
                holder.binding.monthTextView.text = item.period
                val discount = item.discount
                // Visibility and text are both set on every bind because holders are reused, so a
                // row without a discount must clear what an earlier product left.
                holder.binding.discountTextView.isVisible = !discount.isNullOrEmpty()
                holder.binding.discountTextView.text = discount?.takeIf { it.isNotEmpty() }?.let {
                    // The discount must be a whole-number string, e.g. "20" fills the tag's format
                    // with 20.
                    holder.itemView.context.getString(R.string.membership_purchase_page_text_tag_discount).format(it.toInt())
                }
                holder.binding.priceTextView.text = item.storePrice
            }
            is ConsumableViewHolder -> {
                item as IapConsumable
                // Uses the default locale's grouping, e.g. an amount of 1500 shows as "1,500" in
                // English.
                holder.binding.amountTextView.text = "%,d".format(item.amount.toInt())
                holder.binding.originPriceTextView.isVisible = item.originalPriceNew != null
                holder.binding.originPriceTextView.text = item.originalPriceNew
                holder.binding.priceTextView.text = item.storePrice
            }
        }
        // Set again on each bind so a reused holder reports this position's product, not an
        // earlier one.
        holder.itemView.setOnClickListener { delegate.onPurchase(item.id) }
    }
}
