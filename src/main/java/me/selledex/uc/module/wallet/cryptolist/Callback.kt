package me.selledex.uc.module.wallet.cryptolist

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.Balance

/**
 * Rows are the same balance when symbol and payment type match; a changed amount rebinds the row.
 */
class Callback : DiffUtil.ItemCallback<Balance>() {
    override fun areItemsTheSame(oldItem: Balance, newItem: Balance) =
        oldItem.symbol == newItem.symbol && oldItem.paymentType == newItem.paymentType

    override fun areContentsTheSame(oldItem: Balance, newItem: Balance) =
        oldItem == newItem
}
