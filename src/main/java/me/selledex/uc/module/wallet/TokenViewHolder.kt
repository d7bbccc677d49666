/*
 * Row view holder for the token list: bind fills the amount and name text, then picks the icon for
 * one TokenListItemData. USDT rows change when the device language is Chinese ("zh"): they show
 * the "USD" label and hide the icon. Every other symbol shows its raw symbol and the ic_xo icon.
 */
package me.selledex.uc.module.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemCryptoBinding
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.utils.setDecimalColor
import me.selledex.uc.model.TokenListItemData
import me.selledex.uc.remote.repository.SymbolEnum

class TokenViewHolder(private val binding: ItemCryptoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TokenListItemData) {
        setInfoText(item)
        setCoverImg(item)
    }

    private fun setInfoText(item: TokenListItemData) {
        // The amount is formatted with the item's decimal count, or with 2 decimals when that
        // count is null. A null amount leaves the text null.
        binding.amountTextView.text = item.amount?.let {
            setDecimalColor(formatAmountWithCommas(it, item.decimal ?: 2), binding.amountTextView.context)
        }

        // Only the USDT symbol is relabelled, and the label depends on the default locale's
        // language rather than on the item.
        binding.nameTextView.text = if (item.symbol == SymbolEnum.USDT.value) {
            if (Locale.getDefault().language == "zh") "USD" else SymbolEnum.USDT.displayValue
        } else {
            item.symbol
        }
    }

    private fun setCoverImg(item: TokenListItemData) {
        if (item.symbol == SymbolEnum.USDT.value) {
            // Visibility is set in both branches, so a recycled row never keeps a hidden icon.
            binding.iconImageView.visibility =
                if (Locale.getDefault().language == "zh") View.GONE else View.VISIBLE
            binding.iconImageView.setImageResource(R.drawable.ic_usdt)
        } else {
            binding.iconImageView.visibility = View.VISIBLE
            binding.iconImageView.setImageResource(R.drawable.ic_xo)
        }
    }

    companion object {
        fun from(parent: ViewGroup): TokenViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return TokenViewHolder(
                ItemCryptoBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
