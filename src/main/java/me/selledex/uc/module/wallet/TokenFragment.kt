/*
 * Shows the wallet balances whose payment type is SUPER_LIKE as a vertical token list. Balance
 * data comes from the activity-scoped wallet view model, is mapped to TokenListItemData and is
 * handed to a TokenAdapter through submitList.
 */
package me.selledex.uc.module.wallet

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import me.selledex.uc.databinding.FragmentTokenBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.TokenListItemData
import me.selledex.uc.remote.repository.PaymentType

class TokenFragment : BaseBindingFragment<FragmentTokenBinding>() {

    private val viewModelDelegate by activityViewModels<WalletViewModel.ViewModel>()

    private val viewModel get() = viewModelDelegate as WalletViewModel.Type

    private lateinit var tokenAdapter: TokenAdapter

    /**
     * setupUI must run before setupBinding, because the observer added there writes to the
     * lateinit tokenAdapter, which throws if it has not been assigned yet.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupBinding() {
        viewModel.outputs.balanceData.observe(viewLifecycleOwner) { wallet ->
            wallet?.balances?.filter {
                it.paymentType == PaymentType.SUPER_LIKE.value
            }?.map {
                // An amount that is null or not numeric becomes 0.0. A null wallet or balance list
                // submits nothing, so the previous list stays on screen.
                TokenListItemData(
                    symbol = it.symbol,
                    amount = it.amount?.toDoubleOrNull() ?: 0.0,
                    decimal = it.decimal
                )
            }?.let {
                tokenAdapter.submitList(it)
            }

        }
    }

    private fun setupUI() {
        setupRecycler()
    }

    private fun setupRecycler() {
        tokenAdapter = TokenAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = tokenAdapter
    }
}
