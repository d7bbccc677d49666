/*
 * Binds one wallet transaction history row from a TransactionStatus. bind hands everything to
 * setInfoText, which fills in the signed amount, currency label, shortened recipient address, send
 * or receive label and status line. It colours each of these from the item's status and txType
 * through the colour helpers. Status and type are compared as raw values against
 * TransactionStatusEnum and TransactionTypeEnum, so a value matching none of them falls through to
 * each helper's last branch. setStatusIcon then shows a spinner in place of the icon while the
 * transaction is pending.
 */
package me.selledex.uc.module.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemHistoryBinding
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.utils.setDecimalColor
import me.selledex.uc.model.TransactionStatus
import me.selledex.uc.remote.repository.SymbolEnum
import me.selledex.uc.remote.repository.TransactionStatusEnum
import me.selledex.uc.remote.repository.TransactionTypeEnum

class TransactionStatusHolder(private val binding: ItemHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TransactionStatus) {
        setInfoText(item)
    }

    private fun setInfoText(item: TransactionStatus) {
        // SEND amounts are negated before formatting, so "12.5" with txType SEND shows as -12.5
        // with two decimals. Any other type keeps the sign it parsed with, and a null amount
        // yields null text.
        val transactionAmount = item.amount?.toDouble()?.let {
            if (item.txType == TransactionTypeEnum.SEND.value) {
                -it
            } else {
                it
            }
        }
        binding.transactionAmountTextView.text = transactionAmount
            ?.let { setDecimalColor(formatAmountWithCommas(it, 2), binding.transactionAmountTextView.context) }

        binding.transactionAmountTextView.setTextColor(getAmountTextColor(item))

        // Only USDT gets a label: "USD" on Chinese-language devices, otherwise its display value.
        // Any other denom gets an empty label.
        binding.symbolTextView.text = if (item.denom == SymbolEnum.USDT.value) {
            if (Locale.getDefault().language == "zh") "USD" else SymbolEnum.USDT.displayValue
        } else {
            ""
        }
        binding.symbolTextView.setTextColor(getAmountTextColor(item))

        // A null walletAddress leaves the text null; otherwise formatWalletAddress shortens it.
        binding.transactionToTextView.text =
            item.walletAddress?.let { formatWalletAddress(it) }
                ?: run { null }

        binding.transactionTypeTextView.text = getTxTypeText(item)
        binding.transactionTypeTextView.setTextColor(getTransactionTextColor(item))

        binding.statusTextView.text = getStatusText(item)
        binding.statusTextView.setTextColor(getStatusTextColor(item))
        setStatusIcon(item)
    }

    private fun getStatusTextColor(item: TransactionStatus): Int {
        return if (item.status == TransactionStatusEnum.FAILED.value) ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.errorColor
        ) else ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.secondaryTextColor
        )
    }

    private fun getTransactionTextColor(item: TransactionStatus): Int {
        // Pending and failed rows dim the type label; every other status shows it in white.
        return if (item.status == TransactionStatusEnum.PENDING.value || item.status == TransactionStatusEnum.FAILED.value) ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.secondaryTextColor
        ) else ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.white
        )
    }

    private fun getAmountTextColor(item: TransactionStatus): Int {
        // Checked in order: pending or failed rows are dimmed, confirmed RECEIVED uses
        // subscription_plan_selected and confirmed SEND is white. Any other combination, such as a
        // confirmed row with an unrecognised txType, falls back to secondaryTextColor.
        return if (item.status == TransactionStatusEnum.PENDING.value || item.status == TransactionStatusEnum.FAILED.value) ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.secondaryTextColor
        ) else if (item.status == TransactionStatusEnum.CONFIRMED.value && item.txType == TransactionTypeEnum.RECEIVED.value) ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.subscription_plan_selected
        ) else if (item.status == TransactionStatusEnum.CONFIRMED.value && item.txType == TransactionTypeEnum.SEND.value) ContextCompat.getColor(
            binding.transactionToTextView.context,
            R.color.white
        ) else {
            ContextCompat.getColor(
                binding.transactionToTextView.context,
                R.color.secondaryTextColor
            )
        }
    }

    private fun formatWalletAddress(address: String): String {
        // Addresses of ten characters or fewer are shown whole, since keeping five plus five would
        // not shorten them. A 12-character "abcdefghijkl" becomes "To. abcde...hijkl".
        if (address.length <= 10) {
            return "To. $address"
        }

        val prefix = address.take(5)
        val suffix = address.takeLast(5)
        return "To. $prefix...$suffix"
    }

    private fun getTxTypeText(item: TransactionStatus): String {
        // Unrecognised txType values get an empty label.
        return if (item.txType == TransactionTypeEnum.SEND.value) binding.transactionToTextView.context.getString(
            R.string.wallet_transaction_history_send
        ) else if (item.txType == TransactionTypeEnum.RECEIVED.value) binding.transactionToTextView.context.getString(
            R.string.wallet_transaction_history_received
        ) else {
            ""
        }
    }

    private fun getStatusText(item: TransactionStatus): String {
        return if (item.status == TransactionStatusEnum.PENDING.value) binding.statusTextView.context.getString(
            R.string.wallet_transaction_history_status_processing
        ) else if (item.status == TransactionStatusEnum.FAILED.value) binding.statusTextView.context.getString(R.string.wallet_transaction_history_status_failed) else {
            // Rows that are neither pending nor failed show a date: txDate is converted with
            // toLong and passed to DateUtils.getFormattedDate. A null txDate gives empty text.
            item.txDate?.toLong()?.let { DateUtils.getFormattedDate(it) } ?: ""
        }
    }

    private fun setStatusIcon(item: TransactionStatus) {
        // Branch order matters: PENDING wins, and FAILED is checked before the RECEIVED case. Any
        // other combination falls back to the send icon. The null result for pending leaves
        // whatever image the view already held.
        val iconResource = when {
            item.status == TransactionStatusEnum.PENDING.value -> {
                null
            }

            item.txType == TransactionTypeEnum.SEND.value && item.status == TransactionStatusEnum.CONFIRMED.value -> R.drawable.ic_status_send
            item.status == TransactionStatusEnum.FAILED.value -> R.drawable.ic_status_failed
            item.txType == TransactionTypeEnum.RECEIVED.value && item.status == TransactionStatusEnum.CONFIRMED.value -> R.drawable.ic_status_received
            else -> R.drawable.ic_status_send
        }
        // The spinner shows only while the transaction is pending, which is the case where the
        // icon image is not updated.
        binding.progressBar.visibility =
            if (item.status == TransactionStatusEnum.PENDING.value) View.VISIBLE else View.GONE
        iconResource?.let {
            binding.statusIconImageView.setImageResource(it)
        }
    }

    companion object {
        fun from(parent: ViewGroup): TransactionStatusHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return TransactionStatusHolder(
                ItemHistoryBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
