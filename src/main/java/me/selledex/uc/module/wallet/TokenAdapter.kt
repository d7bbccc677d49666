/*
 * Lists token items with a ListAdapter that diffs submitted lists through Callback, and binds
 * every row through a single TokenViewHolder created by TokenViewHolder.from.
 */
package me.selledex.uc.module.wallet

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.selledex.uc.model.TokenListItemData

class TokenAdapter : ListAdapter<TokenListItemData, RecyclerView.ViewHolder>(Callback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TokenViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TokenViewHolder).bind(item)
    }
}
