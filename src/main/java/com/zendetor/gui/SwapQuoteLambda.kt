/*
 * Fetches a swap quote for a typed amount and drives the swap screen through checks and on to its
 * final button state. The first source and destination tokens are read from the activity's view
 * model. The amount is scaled to base units, and a quote is requested and stored in the view
 * model. Outside AA mode, the wallet's native balance is checked against an estimated gas fee. The
 * approval state is then resolved, and the swap is either prepared or the approval step is shown.
 * Every exit path hides the LoadingDialog.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlin.math.pow
import network.blankj.utilcode.util.LogUtils

/**
 * Holds one quote run for a single input amount and writes its results back into the SwapActivity
 * and its view model.
 */
class SwapQuoteLambda(private val activity: SwapActivity, private val inputAmount: Double) {
    /**
     * Returns early, after hiding the loading dialog, whenever a step fails. Nothing at all
     * happens if either token is unset.
     */
    suspend fun run() {
        try {
            activity.swapViewModel().fromToken()?.let { fromToken ->
                activity.swapViewModel().toToken?.let { toToken ->
                    val fromTokenAmount =
                        TokenAmountUtil.parseUnits(inputAmount, fromToken.decimals)
                    // A parsed amount of zero cannot be quoted, so only a tip is shown.
                    if (fromTokenAmount == BigInteger.valueOf(0)) {
                        activity.binding.tvTip.text =
                            activity.getString(R.string.pn_swap_too_less)
                        LoadingDialog.hide()
                        return
                    }
                    // Quote failures are handled here, so the method stops before the activity is
                    // updated with a stale quote.
                    try {
                        activity.swapViewModel().setQuote(
                            activity.swapViewModel().requestQuote(
                                fromToken.address,
                                toToken.address,
                                fromTokenAmount
                            )
                        )
                    } catch (ne: ServerException) {
                        ne.printStackTrace()
                        ToastyUtil.showError("${ne.error.message} ${ne.error.data ?: ""}")
                        LoadingDialog.hide()
                        return
                    } catch (ce: CancellationException) {
                        ce.printStackTrace()
                        LoadingDialog.hide()
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastyUtil.showError(e.message ?: "")
                        LoadingDialog.hide()
                        return
                    }
                    // Both result amounts arrive as decimal strings and are parsed into BigInteger
                    // before the displayed amount and rate are updated.
                    activity.swapViewModel().quote()?.also { evmQuote ->
                        activity.updateToAmount(BigInteger(evmQuote.toTokenAmount))
                        activity.updateRate(
                            BigInteger(evmQuote.fromTokenAmount),
                            BigInteger(evmQuote.toTokenAmount)
                        )
                    } ?: run {
                        activity.onQuoteEmpty()
                        LoadingDialog.hide()
                        return
                    }

                    // In AA mode this balance and fee check is skipped entirely.
                    if (!ParticleNetwork.isAAModeEnable()) {
                        var gasAmount = BigInteger.valueOf(0)
                        ParticleWallet.getWalletAddress().also {
                            gasAmount =
                                ParticleNetwork.evm.getBalance(it) as BigInteger
                        }
                        // Only the high tier's maxFeePerGas is used, which gives the largest
                        // estimate.
                        val feeList = (ParticleNetwork.evm.suggestedGasFees().result as EvmGasResult)
                        val gweiPerGas = feeList.high.maxFeePerGas
                        val estimatedGas =
                            activity.swapViewModel().quote()!!.estimatedGas.prefixedHexToBigInteger()
                        // The fee is estimatedGas times maxFeePerGas times 10^9. For example,
                        // 0x30d40 (200000) gas at 2.5 gives 200000 × 2.5 × 10^9 = 5×10^14.
                        var fee =
                            BigDecimal(estimatedGas).multiply(
                                BigDecimal.valueOf(gweiPerGas.toDouble()).multiply(
                                    BigDecimal.valueOf(10.0.pow(9))
                                )
                            )
                        activity.updateGasFee(fee.toBigInteger())
                        // The balance here is the native balance of the wallet address, compared
                        // in the same units as the fee.
                        if (gasAmount < fee.toBigInteger()) {
                            activity.binding.tvTip.text =
                                activity.getString(R.string.pn_not_enough_fee_to_swap)
                            LoadingDialog.hide()
                            return
                        } else {
                            // When swapping the native token, keep six times the fee out of the balance
                            if (activity.swapViewModel().fromToken()!!.address == Constants.NATIVE && fee.toBigInteger()
                                    .plus(fromTokenAmount) > gasAmount
                            ) {
                                // This caps the amount so the balance still covers six fees. For
                                // example, a balance of 10^18, a fee of 5×10^14 and a requested
                                // amount of 10^18 give 10^18 − 3×10^15 = 9.97×10^17.
                                activity.swapAmount =
                                    gasAmount.minus(fee.toBigInteger().multiply(BigInteger.valueOf(6)))
                                // A negative result means the balance is below six fees, so the
                                // swap is blocked.
                                if ((activity.swapAmount ?: BigInteger.valueOf(0)) < BigInteger.valueOf(0)) {
                                    activity.binding.tvTip.text = activity.getString(R.string.pn_not_enough_fee_to_swap)
                                    LoadingDialog.hide()
                                    return
                                }
                            }
                        }
                    }

                    // The native token never needs an allowance. Other tokens are checked against
                    // the quote's provider for the full fromTokenAmount.
                    val donotNeedApprove = if (activity.swapViewModel().fromToken()!!.address == Constants.NATIVE) {
                        true
                    } else {
                        val needApproveResult = activity.checkApproved(
                            activity.swapViewModel().fromToken()!!.address,
                            fromTokenAmount,
                            activity.swapViewModel().quote()!!.provider
                        )
                        LogUtils.d("SwapTag", "检查授权结果：" + needApproveResult.approved)
                        activity.approvedInfo = needApproveResult
                        // The approve button is shown only outside AA mode.
                        if (!needApproveResult.approved) {
                            if (!ParticleNetwork.isAAModeEnable()) {
                                activity.showApproveButton()
                            }
                        }
                        needApproveResult.approved
                    }

                    // In AA mode the swap is always prepared, even without approval. The approval
                    // info is handed to the view model so that it can be handled there.
                    if (ParticleNetwork.isAAModeEnable()) {
                        if (!donotNeedApprove) {
                            activity.swapViewModel().setApprovedInfo(activity.approvedInfo)
                        }
                        activity.prepareSwap(
                            activity.swapAmount ?: fromTokenAmount,
                            activity.swapViewModel().quote()!!.provider
                        )
                        activity.showSwapButton()
                        activity.binding.approveButton.visibility = View.GONE
                    } else {
                        // prepareSwap uses activity.swapAmount when it is non-null, otherwise the
                        // parsed fromTokenAmount.
                        if (donotNeedApprove) {
                            activity.prepareSwap(
                                activity.swapAmount ?: fromTokenAmount,
                                activity.swapViewModel().quote()!!.provider
                            )
                            activity.showSwapButton()
                            activity.binding.approveButton.visibility = View.GONE
                        } else {
                            activity.onApproveRequired()
                        }
                    }
                    // Reached only when every check passed, so the swap state is refreshed after
                    // the dialog is hidden.
                    LoadingDialog.hide()
                    activity.updateSwapState()
                }
            }

        } catch (ne: ServerException) {
            // This outer handler catches failures from the balance, gas, approval and prepare
            // steps that the quote handler above does not cover.
            ne.printStackTrace()
            ToastyUtil.showError("${ne.error.message} ${ne.error.data}")
            LoadingDialog.hide()
        } catch (ce: CancellationException) {
            LoadingDialog.hide()
            throw ce
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: "")
            LoadingDialog.hide()
        }
    }
}
