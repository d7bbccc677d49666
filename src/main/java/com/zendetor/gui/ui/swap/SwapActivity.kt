/*
 * The swap screen: the tokens come in the intent ("fromToken", "toToken"); each amount typed starts
 * a quote run (SwapQuoteLambda) that shows the amount received, the rate and the gas fee, and ends
 * with the approve or the swap button. Outside AA mode the wallet sends the approval and the swap
 * as transactions; in AA mode the approval (when needed) and the swap go in one user operation
 * whose fee the user picks on AAFeeChoiceActivity.
 */
package com.zendetor.gui.ui.swap

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import com.google.gson.Gson
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.utils.HexUtils
import com.zendetor.gui.FeeQuoteType
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PnActivitySwapBinding
import com.zendetor.gui.R
import com.zendetor.gui.SwapQuoteLambda
import com.zendetor.gui.TokenAmountUtil
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.math.BigInteger
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DecimalUtils

class SwapActivity : BaseActivity<PnActivitySwapBinding>(R.layout.pn_activity_swap) {
    private val viewModel by viewModels<SwapViewModel>()

    /** The amount to swap when the balance forced a smaller one than typed (native token, fees kept). */
    var swapAmount: BigInteger? = null
    var approvedInfo: ApproveResult? = null

    private var quoteJob: Job? = null
    private var pendingTransactions: List<String> = emptyList()
    private var pendingFees: FeeQuotesResult? = null

    private val launcherToFeeChoice = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val fees = pendingFees
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null || fees == null) return@registerForActivityResult
        val feeMode = when (FeeQuoteType.valueOf(data.getStringExtra("feeQuoteType")!!)) {
            FeeQuoteType.Gasless -> FeeModeGasless(fees.verifyingPaymasterGasless)
            FeeQuoteType.Native -> FeeModeNative(fees.verifyingPaymasterNative)
            FeeQuoteType.Token -> FeeModeToken(data.getParcelableExtra<FeeQuote>("FeeQuote")!!, fees.tokenPaymaster!!.tokenPaymasterAddress)
        }
        lifecycleScope.launch { sendUserOperation(pendingTransactions, feeMode) }
    }

    fun swapViewModel(): SwapViewModel = viewModel

    override fun initView() {
        viewModel.setTokens(intent.getParcelableExtra("fromToken"), intent.getParcelableExtra("toToken"))
        binding.tvFromToken.text = viewModel.fromToken()?.symbol
        binding.tvToToken.text = viewModel.toToken?.symbol
        binding.etAmount.doAfterTextChanged { requote() }
        binding.approveButton.setOnClickListener { approve() }
        binding.swapButton.setOnClickListener { swap() }
    }

    /** Drops the last run's results and, for a readable amount, starts a new run. */
    private fun requote() {
        quoteJob?.cancel()
        swapAmount = null
        approvedInfo = null
        viewModel.setQuote(null)
        viewModel.setApprovedInfo(null)
        viewModel.swapTransaction = null
        binding.tvTip.text = null
        binding.approveButton.visibility = View.GONE
        binding.swapButton.visibility = View.GONE
        val amount = binding.etAmount.text.toString().toDoubleOrNull() ?: return
        LoadingDialog.show(this)
        quoteJob = lifecycleScope.launch { SwapQuoteLambda(this@SwapActivity, amount).run() }
    }

    fun updateToAmount(amount: BigInteger) {
        binding.tvToAmount.text = display(amount, viewModel.toToken?.decimals ?: 0)
    }

    fun updateRate(fromAmount: BigInteger, toAmount: BigInteger) {
        val from = viewModel.fromToken() ?: return
        val to = viewModel.toToken ?: return
        val fromDecimal = TokenAmountUtil.toDecimal(fromAmount, from.decimals)
        if (fromDecimal.signum() == 0) return
        val rate = TokenAmountUtil.toDecimal(toAmount, to.decimals).divide(fromDecimal, 6, RoundingMode.DOWN)
        binding.tvRate.text = "1 ${from.symbol} ≈ ${rate.stripTrailingZeros().toPlainString()} ${to.symbol}"
    }

    fun onQuoteEmpty() {
        binding.tvToAmount.text = null
        binding.tvRate.text = null
    }

    fun updateGasFee(fee: BigInteger) {
        val currency = ParticleNetwork.getChainInfo().nativeCurrency
        binding.tvGasFee.text = "${display(fee, currency.decimals)} ${currency.symbol}"
    }

    /** Reads the token's allowance of spender for the wallet. */
    suspend fun checkApproved(token: String, amount: BigInteger, spender: String): ApproveResult {
        val allowance = ParticleNetwork.evm.allowance(token, ParticleWallet.getWalletAddress(), spender)
        return ApproveResult(allowance >= amount, token, spender, amount)
    }

    fun showApproveButton() {
        binding.approveButton.visibility = View.VISIBLE
        binding.swapButton.visibility = View.GONE
    }

    /** Asks for the transaction that swaps amount through provider. */
    suspend fun prepareSwap(amount: BigInteger, provider: String) {
        val from = viewModel.fromToken() ?: return
        val to = viewModel.toToken ?: return
        viewModel.swapTransaction =
            ParticleNetwork.evm.swapTransaction(ParticleWallet.getWalletAddress(), from.address, to.address, amount, provider)
    }

    fun showSwapButton() {
        binding.swapButton.visibility = View.VISIBLE
    }

    fun onApproveRequired() {
        binding.swapButton.visibility = View.GONE
    }

    fun updateSwapState() {
        binding.swapButton.isEnabled = viewModel.swapTransaction != null
    }

    /** A transaction from the wallet on the current chain, as hex-encoded JSON. */
    private fun transaction(to: String, data: String, value: String?): String {
        val tx = mapOf(
            "from" to ParticleWallet.getWalletAddress(),
            "to" to to,
            "data" to data,
            "value" to (value ?: "0x0"),
            "chainId" to "0x" + ParticleNetwork.getChainId().toString(16),
        )
        return HexUtils.encodeWithPrefix(Gson().toJson(tx))
    }

    /** approve(spender, amount) on the token. */
    private fun approveTransaction(info: ApproveResult): String =
        transaction(
            info.token,
            "0x095ea7b3" + info.spender.removePrefix("0x").padStart(64, '0') + info.amount.toString(16).padStart(64, '0'),
            null,
        )

    private fun approve() {
        val info = approvedInfo ?: return
        send(approveTransaction(info)) { requote() }
    }

    private fun swap() {
        val tx = viewModel.swapTransaction ?: return
        val swapTransaction = transaction(tx.to, tx.data, tx.value)
        if (ParticleNetwork.isAAModeEnable()) {
            val approval = viewModel.approval?.takeIf { !it.approved }?.let { approveTransaction(it) }
            chooseFee(listOfNotNull(approval, swapTransaction))
        } else {
            send(swapTransaction) { finish() }
        }
    }

    private fun send(transaction: String, onSent: () -> Unit) {
        val wallet = ParticleWallet.wallet ?: return
        LoadingDialog.show(this)
        wallet.adapter.signAndSendTransaction(wallet.address, transaction, object : SignCallback {
            override fun onSigned(signature: String) {
                LoadingDialog.hide()
                onSent()
            }

            override fun onError(error: ConnectError) {
                LoadingDialog.hide()
                ToastyUtil.showError(error.message)
            }
        })
    }

    /** Gets the fee quotes of the user operation and lets the user pick one. */
    private fun chooseFee(transactions: List<String>) {
        LoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                val response = ParticleNetwork.getAAService().rpcGetFeeQuotes(ParticleWallet.getWalletAddress(), transactions)
                response.error?.let { throw ServerException(it) }
                pendingTransactions = transactions
                pendingFees = response.result
                launcherToFeeChoice.launch(
                    Intent(this@SwapActivity, AAFeeChoiceActivity::class.java)
                        .putExtra("chainId", ParticleNetwork.getChainId())
                        .putExtra("FeeQuotesResult", response.result)
                )
            } catch (e: Exception) {
                ToastyUtil.showError(e.message ?: "")
            } finally {
                LoadingDialog.hide()
            }
        }
    }

    private suspend fun sendUserOperation(transactions: List<String>, feeMode: FeeMode) {
        val wallet = ParticleWallet.wallet ?: return
        val signer = object : MessageSigner {
            override fun eoaAddress(): String = wallet.address

            override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long?) {
                wallet.adapter.signMessage(wallet.address, message, object : SignCallback {
                    override fun onSigned(signature: String) = callback.success(SignOutput(signature))

                    override fun onError(error: ConnectError) = callback.failure(ErrorInfo(error.message, error.code))
                })
            }
        }
        ParticleNetwork.getAAService().quickSendTransaction(transactions, feeMode, signer, object : WebServiceCallback<SignOutput> {
            override fun success(output: SignOutput) = runOnUiThread { finish() }

            override fun failure(errMsg: ErrorInfo) = ToastyUtil.showError(errMsg.message)
        })
    }

    private fun display(amount: BigInteger, decimals: Int): String =
        DecimalUtils.round(TokenAmountUtil.toDecimal(amount, decimals), 6).toPlainString()
}
