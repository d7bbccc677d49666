package me.selledex.uc.module.wallet

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.TokenListItemData

/**
 * Rows are the same token when their symbols match; a changed amount rebinds the row.
 */
class Callback : DiffUtil.ItemCallback<TokenListItemData>() {
    override fun areItemsTheSame(oldItem: TokenListItemData, newItem: TokenListItemData) =
        oldItem.symbol == newItem.symbol

    override fun areContentsTheSame(oldItem: TokenListItemData, newItem: TokenListItemData) =
        oldItem == newItem
}
