/*
 * Shows Balance items in a RecyclerView, diffing each submitted list through Callback, and hands
 * every row's click target to the ClickInterface passed in.
 */
package me.selledex.uc.module.wallet.cryptolist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.model.Balance

class CryptoListAdapter(private val clickInterface: ClickInterface) :
    ListAdapter<Balance, RecyclerView.ViewHolder>(Callback()) {

    interface ClickInterface {
        fun onItemClick(tempData: Balance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TokenViewHolder.from(parent)
    }

    /**
     * The cast always holds because onCreateViewHolder only ever creates TokenViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TokenViewHolder).bind(getItem(position), clickInterface)
    }
}
