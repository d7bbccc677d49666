/*
 * Builds the wallet screen: a balance header and a two-tab pager for the token list and the
 * transaction record. It reads the starting tab from the navigation arguments in onCreate, then
 * builds the pager and buttons and registers observers on the activity-scoped view model before
 * asking it to load data. The chain name from the latest balance update is cached in a field, and
 * the send button later passes it as the navigation argument. A tab mediator is created with each
 * view and detached when that view is destroyed.
 */
package me.selledex.uc.module.wallet

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentWalletBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.utils.setDecimalColor
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.maintab.NavigationHost

class WalletFragment : BaseBindingFragment<FragmentWalletBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * loaded data, and it outlives this fragment's view.
     */
    private val viewModel: WalletViewModel.ViewModel by activityViewModels()
    private val args: WalletFragmentArgs by navArgs()
    /**
     * Set once per fragment instance in onCreate and applied again each time the view and pager
     * are rebuilt.
     */
    private var initialTabPosition = 0
    /**
     * Held so onDestroyView can detach it; it is cleared there so it does not keep the old views.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Keeps its initial value until a balance update with a non-null chain arrives, and the send
     * button reads it only when clicked.
     */
    private var chainName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialTabPosition = args.tabPosition
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        // The load is requested only after the observers in setupBinding are registered.
        viewModel.inputs.run {
            loadAllData()
        }
    }

    private fun setupViewPager() {

        binding?.let {
            val viewPager = it.viewPager
            // Passing the fragment ties the page fragments to this fragment's child fragment
            // manager and lifecycle.
            viewPager.adapter = WalletPagerAdapter(this)
            val tabLayout = it.tabLayout
            // Position 0 gets the token list title and any other position gets the transaction
            // record title, matching the order in WalletPagerAdapter.
            tabLayoutMediator =
                TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = getString(
                        if (position == 0) {
                            R.string.wallet_button_token_list
                        } else {
                            R.string.wallet_button_transaction_record
                        }
                    )
                }.also { it.attach() }

            // Runs after the adapter is set and jumps straight to the saved tab with no scroll
            // animation.
            viewPager.setCurrentItem(initialTabPosition, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching removes the mediator's listeners from the old tab layout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    private fun setupBinding() {
        viewModel.outputs.balanceData.observe(viewLifecycleOwner) {
            binding?.run {
                // The text becomes null when the total, its amount or the context is missing, or
                // when the amount does not parse as a number; decimal places fall back to 2.
                totalBalanceUsdtTextView.text =
                    it?.total?.amount?.toDoubleOrNull()?.let { amount ->
                        context?.let { ctx ->
                            setDecimalColor(formatAmountWithCommas(amount, it.total.decimal ?: 2), ctx)
                        }
                    }
                // A null chain leaves the cached name unchanged even though the chain text below
                // is cleared.
                it?.chain?.let { chain -> chainName = chain }
                chainInfoTextView.text = it?.chain
                // Only for the zh language are the balance drawables removed and the symbol set;
                // other locales keep the values from the layout.
                if (Locale.getDefault().language == "zh") {
                    totalBalanceUsdtTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    symbolTextView.text = "USD"
                }
            }
        }
        // The first value of the pair is the amount, always shown with 2 decimals, and the second
        // is the currency code.
        viewModel.outputs.currencyConvertedBalance.observe(viewLifecycleOwner) {
            binding?.run {
                userCurrencyCodeTextView.text = getString(
                    R.string.wallet_text_balance_local_currency,
                    formatAmountWithCommas(it!!.first, 2),
                    it.second
                )
            }
        }
        viewModel.outputs.isLoading.observe(viewLifecycleOwner) {
            binding?.run {
                // isInvisible hides these views but keeps their space, so the header does not
                // shift while the loading text shows.
                totalBalanceUsdtTextView.isInvisible = it
                symbolTextView.isInvisible = it
                userCurrencyCodeTextView.isInvisible = it
                loadingTextView.isVisible = it
            }
            setLoading(it)
        }
    }

    /**
     * The host activity must implement NavigationHost, or this cast throws ClassCastException.
     */
    private fun setupUI() {
        (activity as NavigationHost).showBottomTab()

        setupViewPager()
        setupButtons()
    }

    private fun setupButtons() {
        binding?.run {
            sendButton.setOnClickListener {
                Analytics.Builder().logEvent(it.context, "wallet_send_button_clicked")
                // Under the zh language, send opens a web page instead of the crypto list.
                if (Locale.getDefault().language == "zh") {
                    IntentUtils.startWebView(requireActivity(), "", "https://forms.example/wallet-send")
                } else {
                    // Passes the chain name cached from the most recent balance update.
                    findNavController().navigate(
                        WalletFragmentDirections.navigateToCryptoListFragment(
                            chain = chainName
                        )
                    )
                }
            }
            walletButton.setOnClickListener {
                IntentUtils.startMiningRecord(requireContext())
            }
            depositButton.setOnClickListener {
                // Deposit only shows a one-button dialog, attached to this fragment's child
                // fragment manager.
                CommonDialog.Builder()
                    .setTitle(R.string.dialog_text_wallet_deposit_coming_soon_title)
                    .setDesc(R.string.dialog_text_wallet_deposit_coming_soon_description)
                    .setPositiveButton(R.string.dialog_button_wallet_deposit_coming_soon_confirm)
                    .singleButton()
                    .show(childFragmentManager)
            }
        }
    }
}
