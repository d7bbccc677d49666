/*
 * Lists the balances whose paymentType equals PaymentType.SUPER_LIKE.value and reacts when one is
 * tapped. The view model is shared with the host activity, and its LiveData is observed against
 * the view lifecycle. The latest permission flag is cached in a field, so a tap either navigates
 * with the tapped Balance and the chain argument or starts a separate condition screen.
 */
package me.selledex.uc.module.wallet.cryptolist

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import me.selledex.uc.databinding.FragmentCryptoListBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Balance
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.wallet.WalletViewModel
import me.selledex.uc.remote.repository.PaymentType

class CryptoListFragment : BaseBindingFragment<FragmentCryptoListBinding>(), CryptoListAdapter.ClickInterface {

    private lateinit var tokenAdapter: CryptoListAdapter

    private val viewModel: WalletViewModel.Type by activityViewModels<WalletViewModel.ViewModel>()

    private val args: CryptoListFragmentArgs by navArgs()

    /**
     * Stays false until the permission LiveData emits, so taps before that go to the condition
     * screen.
     */
    private var isMonetizationPermitted = false

    /**
     * setupUI must run first because it initializes tokenAdapter, which the balance observer uses;
     * the reverse order could throw for an uninitialized lateinit property.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupBinding() {

        viewModel.outputs.balanceData.observe(viewLifecycleOwner) { response ->
            val filteredList =
                response?.balances?.filter { balance -> balance.paymentType == PaymentType.SUPER_LIKE.value }

            // A null response or a null balances list gives null here, and submitting null clears
            // the shown list.
            tokenAdapter.submitList(filteredList)
        }
        viewModel.outputs.isMonetizationPermitted.observe(viewLifecycleOwner) {
            isMonetizationPermitted = it == true
        }
    }

    private fun setupUI() {
        (activity as NavigationHost).hideBottomTab()
        setupRecycler()
        setupToolbar()
    }

    private fun setupRecycler() {
        tokenAdapter = CryptoListAdapter(this)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = tokenAdapter
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let {
            binding?.let { binding ->
                it.setSupportActionBar(binding.toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar?.setDisplayShowTitleEnabled(false)
                binding.toolbar.navigationIcon?.setTint(Color.WHITE)
                binding.toolbar.overflowIcon?.setTint(Color.WHITE)
                binding.toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onItemClick(balance: Balance) {
        if (isMonetizationPermitted) {
            // Passes the chain this screen was opened with on to the monetization destination,
            // together with the tapped balance.
            findNavController().navigate(
                CryptoListFragmentDirections.navigateToMonetizationFragment(balance, args.chain)
            )
        } else {
            IntentUtils.startMonetizationCondition(requireContext())
        }
    }
}
