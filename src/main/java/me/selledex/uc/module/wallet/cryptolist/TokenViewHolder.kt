/*
 * Renders one wallet balance as a list row, filling the amount text, a label and an icon from the
 * Balance. Only Super Like payments make the row clickable. The adapter creates holders through
 * from and calls bind for each position, passing the click callback that receives the bound
 * Balance.
 */
package me.selledex.uc.module.wallet.cryptolist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.selledex.uc.R
import me.selledex.uc.databinding.ItemTokenBinding
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.utils.setDecimalColor
import me.selledex.uc.model.Balance
import me.selledex.uc.remote.repository.PaymentType
import me.selledex.uc.remote.repository.SymbolEnum

class TokenViewHolder(private var binding: ItemTokenBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): TokenViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row to the parent itself. The
            // parent is only used for the layout params.
            val binding = ItemTokenBinding.inflate(inflater, parent, false)
            return TokenViewHolder(binding)
        }
    }

    fun bind(item: Balance, clickInterface: CryptoListAdapter.ClickInterface) {
        setInfoText(item)
        setCoverImg(item)

        // Only Super Like balances are selectable; the rest stay covered by the overlay
        if (item.paymentType == PaymentType.SUPER_LIKE.value) {
            binding.viewOverlay.visibility = View.GONE
            // The lambda captures this item, so a tap reports the Balance most recently bound to
            // this holder.
            itemView.setOnClickListener {
                clickInterface.onItemClick(item)
            }
        } else {
            binding.viewOverlay.visibility = View.VISIBLE
            itemView.setOnClickListener(null)
        }
    }

    private fun setInfoText(item: Balance) {
        // A null amount skips formatting and sets null text. A missing decimal count falls back to
        // two places.
        val amountFormatted = item.amount?.let {
            val amountDouble = it.toDouble()
            val decimal = item.decimal ?: 2
            val formattedAmount = formatAmountWithCommas(amountDouble, decimalPlaces = decimal)
            setDecimalColor(formattedAmount, binding.amountTextView.context)
        }
        binding.amountTextView.text = amountFormatted

        // Only a USDT balance with the Super Like payment type gets the longer label. Every other
        // balance is labelled plain USDT, whatever its symbol.
        val target = when {
            item.symbol == SymbolEnum.USDT.value && item.paymentType == PaymentType.SUPER_LIKE.value -> {
                "USDT (Super Like) "
            }

            else -> {
                "USDT"
            }
        }
        binding.nameTextView.text = target
    }

    private fun setCoverImg(item: Balance) {
        binding.apply {
            // Any symbol other than USDT, including null, gets the ic_xo icon.
            when (item.symbol) {
                SymbolEnum.USDT.value -> {
                    imageViewIcon.setImageResource(R.drawable.ic_usdt)
                }

                else -> {
                    imageViewIcon.setImageResource(R.drawable.ic_xo)
                }
            }
        }
    }
}
