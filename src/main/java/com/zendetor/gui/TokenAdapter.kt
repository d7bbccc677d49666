/*
 * One row per token of the wallet: logo, symbol and balance (the balance cut to six places). A tap
 * on a row is reported through the child-click listener.
 */
package com.zendetor.gui

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.api.infrastructure.db.table.TokenInfoJoinSplTokenRates
import unnamed.DecimalUtils

class TokenAdapter : BaseQuickAdapter<TokenInfoJoinSplTokenRates, BaseViewHolder>(R.layout.pn_item_token) {
    init {
        addChildClickViewIds(R.id.llToken)
    }

    override fun convert(holder: BaseViewHolder, item: TokenInfoJoinSplTokenRates) {
        holder.getView<ImageView>(R.id.ivIcon).load(item.logoURI) {
            transformations(CircleCropTransformation())
        }
        holder.setText(R.id.tvName, item.symbol)
        holder.setText(
            R.id.tvBalance,
            DecimalUtils.round(TokenAmountUtil.toDecimal(item.amount.toBigInteger(), item.decimals), 6).toPlainString()
        )
    }
}
