/*
 * Binds one ERC-4337 fee option per list row, showing either a free gasless choice or a token
 * quote with its icon, shortened address, fee and balance. Each bind first paints the selected or
 * unselected frame, then the quote details, then dims rows that cannot be chosen. Because rows are
 * recycled, every branch sets or clears every view it touches. The chainInfo field must be set
 * before any row for a native-token quote is bound.
 */
package com.zendetor.gui

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.partice.theme.utils.PnThemeUtils
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem
import java.text.DecimalFormat
import network.particle.chains.ChainInfo
import unnamed.DecimalUtils

class FeeChoiceAdapter :
    BaseQuickAdapter<Erc4337FeeQuoteItem, BaseViewHolder>(R.layout.pn_item_aafee_choice) {

    private val formatter = DecimalFormat(",###.##########")
    /**
     * Read only when a quote pays in the chain's native token; binding such a row before this is
     * assigned throws an uninitialized-property exception.
     */
    lateinit var chainInfo: ChainInfo

    init {
        // Clicks on the card are reported through the adapter's child-click listener, so the owner
        // decides what selecting a fee does.
        addChildClickViewIds(R.id.llFeeItem)
    }

    override fun convert(holder: BaseViewHolder, item: Erc4337FeeQuoteItem) {
        // Both branches set the stroke, tint and check icon, so a recycled row never keeps the
        // previous item's selected look.
        if (item.isSelected) {
            val arrowLp = holder.getView<MaterialCardView>(R.id.llFeeItem)
            val color = PnThemeUtils.getThemeColor(context, network.particle.theme.R.attr.pnAccent)
            arrowLp.strokeColor = color
            val checked = holder.getView<ImageView>(R.id.ivSelectStatus)
            checked.imageTintList = ColorStateList.valueOf(
                PnThemeUtils.getThemeColor(
                    context,
                    network.particle.theme.R.attr.pnAccent
                )
            )
            checked.load(R.drawable.pn_ic_fee_choice_checked)
        } else {
            holder.getView<ImageView>(R.id.ivSelectStatus)
                .load(R.drawable.pn_ic_fee_choice_unchecked)
            holder.getView<ImageView>(R.id.ivSelectStatus).imageTintList = null
            holder.getView<MaterialCardView>(R.id.llFeeItem).strokeColor =
                Color.TRANSPARENT
        }
        // The gasless row has no token, so the balance and address views are hidden rather than
        // left with old text.
        if (item.feeQuoteType == FeeQuoteType.Gasless) {
            holder.setText(R.id.tvName, context.getString(R.string.pn_send_gasless))
            holder.setText(R.id.tvPayment, context.getString(R.string.pn_free))
            holder.getView<ImageView>(R.id.ivIcon).load(R.drawable.pn_ic_gasless) {
                transformations(CircleCropTransformation())
            }
            holder.setGone(R.id.tvBalance, true)
            holder.setGone(R.id.tvAddress, true)
        } else {
            // These views are shown again here because a recycled holder may have been a gasless
            // row before.
            holder.setGone(R.id.tvBalance, false)
            holder.setGone(R.id.tvAddress, false)
            holder.setVisible(R.id.tvAddress, true)
            // Every non-gasless item must carry a quote; a null quote throws here.
            val quote = item.erc4337FeeQuote!!
            // A native-currency address has no token logo of its own, so the chain's currency
            // symbol and icon are used in its place.
            if (quote.tokenInfo.address.isEvmNativeAddress()) {
                holder.setText(R.id.tvName, chainInfo.nativeCurrency.symbol)
                holder.getView<ImageView>(R.id.ivIcon)
                    .load(ChainIconUtils.iconUrl(chainInfo)) {
                        transformations(CircleCropTransformation())
                    }
            } else {
                holder.setText(R.id.tvName, quote.tokenInfo.symbol)
                holder.getView<ImageView>(R.id.ivIcon)
                    .load(quote.tokenInfo.logoURI) {
                        transformations(CircleCropTransformation())
                    }
            }
            holder.setText(
                R.id.tvAddress,
                AddressFormatter.shorten(quote.tokenInfo.address)
            )
            // The raw integer fee is scaled by the token's decimals and rounded to six places, and
            // toPlainString keeps small values such as 0.000001 out of exponent notation; the
            // minus sign shows it as a cost.
            val payment = DecimalUtils.round(
                TokenAmountUtil.toDecimal(
                    quote.fee.toBigInteger(),
                    quote.tokenInfo.decimals
                ), 6).toPlainString()
            holder.setText(R.id.tvPayment, "-${payment}")
            // A balance of exactly "0" skips the conversion, and any other string must parse as an
            // integer.
            if (quote.balance == "0") {
                holder.setText(R.id.tvBalance, "0")
            } else {
                val balance = DecimalUtils.round(
                    TokenAmountUtil.toDecimal(
                        quote.balance.toBigInteger(),
                        quote.tokenInfo.decimals
                    ), 6).toPlainString()
                holder.setText(R.id.tvBalance, balance)
            }
        }
        // Alpha is set in both branches so recycled rows regain full opacity.
        if (item.supportChoice) {
            holder.getView<MaterialCardView>(R.id.llFeeItem).alpha = 1.0F
        } else {
            holder.getView<MaterialCardView>(R.id.llFeeItem).alpha = 0.3F
            // This runs after the balance was written, so the insufficient-funds text replaces it;
            // on a gasless row the view stays hidden.
            holder.setText(R.id.tvBalance, context.getString(R.string.pn_insufficient_fund))
        }
    }

}
