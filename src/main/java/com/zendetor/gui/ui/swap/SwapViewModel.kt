/*
 * The swap screen's state: the two tokens, the last quote for the typed amount, the ERC-20
 * approval the quote needs (for AA mode, where it is sent together with the swap) and the
 * transaction that performs the swap.
 */
package com.zendetor.gui.ui.swap

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.EvmQuote
import com.zendetor.api.infrastructure.net.data.resp.EvmSwapTx
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import java.math.BigInteger
import kotlinx.parcelize.Parcelize

/** A token of a swap: its address (Constants.NATIVE for the native currency), symbol and decimals. */
@Parcelize
data class SwapToken(val address: String, val symbol: String, val decimals: Int) : Parcelable

/** Whether spender may already spend amount of the token for the wallet. */
data class ApproveResult(val approved: Boolean, val token: String, val spender: String, val amount: BigInteger)

class SwapViewModel : ViewModel() {
    private var from: SwapToken? = null
    var toToken: SwapToken? = null
        private set
    private var currentQuote: EvmQuote? = null
    var approval: ApproveResult? = null
        private set
    var swapTransaction: EvmSwapTx? = null

    fun fromToken(): SwapToken? = from

    fun setTokens(fromToken: SwapToken?, toToken: SwapToken?) {
        from = fromToken
        this.toToken = toToken
    }

    fun quote(): EvmQuote? = currentQuote

    fun setQuote(quote: EvmQuote?) {
        currentQuote = quote
    }

    fun setApprovedInfo(info: ApproveResult?) {
        approval = info
    }

    /** A quote for swapping amount (smallest unit) of one token for the other from the wallet. */
    suspend fun requestQuote(fromAddress: String, toAddress: String, amount: BigInteger): EvmQuote? =
        ParticleNetwork.evm.swapQuote(ParticleWallet.getWalletAddress(), fromAddress, toAddress, amount)
}
