package me.selledex.uc.module.wallet

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.TransactionStatus

/**
 * Rows are the same transaction when their hashes match; a changed status or amount rebinds the row.
 */
class TransactionStatusCallback : DiffUtil.ItemCallback<TransactionStatus>() {
    override fun areItemsTheSame(oldItem: TransactionStatus, newItem: TransactionStatus) =
        oldItem.txHash == newItem.txHash

    override fun areContentsTheSame(oldItem: TransactionStatus, newItem: TransactionStatus) =
        oldItem == newItem
}
