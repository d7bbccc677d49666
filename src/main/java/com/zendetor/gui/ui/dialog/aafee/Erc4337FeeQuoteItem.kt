package com.zendetor.gui.ui.dialog.aafee

import com.zendetor.base.data.FeeQuote
import com.zendetor.gui.FeeQuoteType

/**
 * 等待被展示的erc4337收费列表
 */
data class Erc4337FeeQuoteItem(
    val feeQuoteType: FeeQuoteType,
    val erc4337FeeQuote: FeeQuote?,
    var isSelected: Boolean = false,
    var supportChoice: Boolean = true
)
