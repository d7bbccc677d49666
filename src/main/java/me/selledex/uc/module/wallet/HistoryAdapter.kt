/*
 * Lists transaction statuses with a ListAdapter, which diffs each submitted list through
 * TransactionStatusCallback and updates only the changed rows. Every row uses one holder type
 * built by TransactionStatusHolder.from.
 */
package me.selledex.uc.module.wallet

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.selledex.uc.model.TransactionStatus

class HistoryAdapter : ListAdapter<TransactionStatus, RecyclerView.ViewHolder>(TransactionStatusCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionStatusHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transactionStatus = getItem(position)
        (holder as TransactionStatusHolder).bind(transactionStatus)
    }
}
