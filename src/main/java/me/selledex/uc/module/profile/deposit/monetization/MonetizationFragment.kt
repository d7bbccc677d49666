/*
 * Shows a summary of monetization earnings and leads the user on to a send screen. The
 * activity-scoped monetization view model emits a payload. The fragment hands that payload to the
 * wallet view model to convert it into the local currency. The converted pair of payload and
 * currency label comes back and fills the amount text views and sets the confirm button state.
 * Each resume asks the monetization view model to refresh, and the navigation arguments are passed
 * on unchanged to the send screen.
 */
package me.selledex.uc.module.profile.deposit.monetization

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMonetizationBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.MonetizationPayload
import me.selledex.uc.module.wallet.WalletViewModel

class MonetizationFragment : BaseBindingFragment<FragmentMonetizationBinding>() {
    /**
     * Both view models are scoped to the activity, so other fragments in the same activity share
     * the same instances, and they outlive this fragment's view.
     */
    private val viewModel: MonetizationViewModel.Type by activityViewModels<MonetizationViewModel.ViewModel>()
    private val walletViewModel: WalletViewModel.Type by activityViewModels<WalletViewModel.ViewModel>()
    private val args: MonetizationFragmentArgs by navArgs()

    /**
     * The toolbar and click listeners are set before the observers, so the UI is wired before any
     * data arrives.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
    }

    private fun setupToolbar() {
        // All toolbar setup runs only while a binding exists; with a null binding it is skipped
        // without error.
        binding?.let { binding ->
            (activity as? AppCompatActivity)?.let {
                it.setSupportActionBar(binding.toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar?.setDisplayShowTitleEnabled(false)
            }
            // Up navigation pops the navigation back stack instead of finishing the activity.
            binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            binding.infoImageView.setOnClickListener {
                IntentUtils.startWebView(
                    requireContext(),
                    "",
                    getString(R.string.superlike_explanation_url)
                )
            }
        }
    }

    private fun setupUI() {
        binding?.confirmButton?.setOnClickListener {
            // The balance and chain received by this fragment are forwarded as they are to the
            // send destination.
            val action = MonetizationFragmentDirections.navigateToSendFragment(args.balance, args.chain)
            findNavController().navigate(action)
        }
    }

    private fun setupBinding() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        viewModel.outputs.payload.observe(viewLifecycleOwner) {
            walletViewModel.inputs.convertToLocalCurrency(it)
        }
        walletViewModel.outputs.convertedPayload.observe(viewLifecycleOwner) {
            // The first element is the payload and the second is the currency label appended to
            // every amount. Nothing is shown until a pair has been converted.
            it ?: return@observe
            setPayload(it.first, it.second)
        }
    }

    private fun setPayload(payload: MonetizationPayload, currency: String) {
        binding?.let {
            // Each of the five amounts is formatted the same way, with 2 passed as the decimal
            // count and the currency label appended after a space.
            it.lifeTimeEarningsTextView.text =
                "${formatAmountWithCommas(payload.lifetimeEarnings, 2)} $currency"
            it.availableToWithdrawTextView.text =
                "${formatAmountWithCommas(payload.availableToWithdraw, 2)} $currency"
            it.inReviewTextView.text = "${formatAmountWithCommas(payload.inReview, 2)} $currency"
            it.withdrawnAmountTextView.text =
                "${formatAmountWithCommas(payload.withdrawAmount, 2)} $currency"
            it.refundAmountTextView.text =
                "${formatAmountWithCommas(payload.refundAmount, 2)} $currency"
            // The enableWithdraw flag sets both clickability and text colour, so a disabled button
            // also looks muted.
            if(payload.enableWithdraw) {
                it.confirmButton.isEnabled = true
                it.confirmButton.setTextColor(Color.WHITE)
            } else {
                it.confirmButton.isEnabled = false
                it.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            }
        }
    }

    companion object {
        const val TAG = "MonetizationFragment"
    }
}
