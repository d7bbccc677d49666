/*
 * Shows a mixed list of in-app purchase items in a RecyclerView, with subscriptions and
 * consumables each drawn by their own row layout. The list lives in an AsyncListDiffer, which
 * diffs each new list with MissionDiffCallback2 and then updates the adapter; every count, view
 * type and bind reads differ.currentList. getItemViewType picks the layout from isSub(),
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to its
 * concrete model and fills the row. A tap on any row is passed back to the owning
 * MissionBoardActivity through onItemClick.
 */
package me.selledex.uc.module.missionBoard

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemMissionBoardIapRoobieBinding
import me.selledex.uc.databinding.ItemMissionBoardIapSubscriptionBinding
import me.selledex.uc.model.IapConsumable
import me.selledex.uc.model.IapSubscription

class MissionBoardAdapter2(val activity: MissionBoardActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val ViewType_Subscription = 0
        const val ViewType_Consumable = 1
    }

    /**
     * The diff callback treats id as an item's identity and storePrice as its only compared
     * content.
     */
    interface MissionItem {
        val id: String
        val storePrice: String

        fun isConsumable(): Boolean
        fun isSub(): Boolean
    }

    inner class SubscriptionViewHolder(val binding: ItemMissionBoardIapSubscriptionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ConsumableViewHolder(val binding: ItemMissionBoardIapRoobieBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The original price is shown struck through
            binding.originPriceTextView.paintFlags =
                binding.originPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    val differ = AsyncListDiffer(this, MissionDiffCallback2())

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList[position]
        // isSub() alone decides the layout, so an item with both isSub() and isConsumable() false
        // still gets the consumable row.
        val viewType = if (item.isSub()) ViewType_Subscription else ViewType_Consumable
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        when (holder) {
            is SubscriptionViewHolder -> {
                // Precondition: an item whose isSub() is true must be an IapSubscription, or this
                // cast throws ClassCastException.
                item as IapSubscription
                val subscriptionBinding = holder.binding
                val context = holder.itemView.context
                subscriptionBinding.monthTextView.text = item.period
                // Holders are recycled, so the badge is hidden and its text cleared when there is
                // no discount; otherwise an earlier row's discount would remain.
                if (item.discount.isNullOrEmpty()) {
                    subscriptionBinding.discountTextView.isVisible = false
                    subscriptionBinding.discountTextView.text = null
                } else {
                    subscriptionBinding.discountTextView.isVisible = true
                    // The discount string is parsed with toInt(), so a value such as "20" is
                    // formatted in as 20, while a non-numeric value throws NumberFormatException.
                    subscriptionBinding.discountTextView.text = context.getString(R.string.membership_purchase_page_text_tag_discount).format(item.discount.toInt())
                }
                subscriptionBinding.priceTextView.text = item.storePrice
            }

            is ConsumableViewHolder -> {
                item as IapConsumable
                val consumableBinding = holder.binding
                // "%,d" adds the locale's grouping separator, e.g. an amount of 12000 becomes
                // "12,000" in an English locale.
                consumableBinding.amountTextView.text = "%,d".format(item.amount.toInt())
                if (item.originalPriceNew == null) {
                    consumableBinding.originPriceTextView.isVisible = false
                    consumableBinding.originPriceTextView.text = null
                } else {
                    consumableBinding.originPriceTextView.isVisible = true
                    consumableBinding.originPriceTextView.text = item.originalPriceNew
                }
                consumableBinding.priceTextView.text = item.storePrice
            }
        }
        // The listener is set again on every bind, so a recycled view reports the item it now
        // shows.
        holder.itemView.setOnClickListener { activity.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType_Subscription) {
            val binding = ItemMissionBoardIapSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SubscriptionViewHolder(binding)
        }
        // Any view type other than ViewType_Subscription falls through to the consumable layout.
        val binding = ItemMissionBoardIapRoobieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsumableViewHolder(binding)
    }
}
