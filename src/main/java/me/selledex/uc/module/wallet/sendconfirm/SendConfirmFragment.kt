/*
 * Shows a confirmation step for sending USDT from the wallet. The recipient, amount and a
 * generated identicon come straight from the navigation arguments. The fee and receivable amounts
 * come from the view model's data output. setupUI and setupBinding run from onCreateView, before
 * onViewCreated asks for the fee estimate. The submit button triggers the send, and a true
 * navigateToWallet value returns to the wallet screen.
 */
package me.selledex.uc.module.wallet.sendconfirm

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.truncateMiddleWithEllipsis
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.databinding.FragmentSendConfirmBinding
import org.imaginativeworld.whynotimagecarousel.utils.Utils

class SendConfirmFragment : BaseBindingFragment<FragmentSendConfirmBinding>() {

    private val viewModel: SendConfirmViewModel.ViewModel by viewModels()
    private val args: SendConfirmFragmentArgs by navArgs()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The estimate takes the same four arguments that send uses later, so the fee shown
        // matches the request that is submitted.
        viewModel.inputs.estimateGasFee(args.to, args.amount, args.tokenType, args.paymentType)

        binding?.submitButton?.setOnClickListener {
            Analytics.Builder().logEvent(it.context, "wallet_confirm_page_submit_button_clicked")
            viewModel.inputs.send(args.to, args.amount, args.tokenType, args.paymentType)
        }
    }

    private fun setupBinding() {
        viewModel.outputs.data.observe(viewLifecycleOwner) {
            binding?.fromAddressTextView?.text = it.from?.truncateMiddleWithEllipsis(15)
            // Fee and receivable are parsed to Double and formatted with two decimals. A null
            // value makes the whole chain null, which leaves the text view empty.
            binding?.feeTextView?.text = it.fee?.toDouble()?.let { fee -> formatAmountWithCommas(fee, 2) }?.plus(" USDT")
            binding?.feeLabelTextView?.text = getString(R.string.wallet_confirm_page_text_team_fee, it.feePercent)
            binding?.receiveTextView?.text = it.receivable?.toDouble()?.let { receivable -> formatAmountWithCommas(receivable, 2) }?.plus(" USDT")
        }

        viewModel.outputs.isLoading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        viewModel.outputs.navigateToWallet.observe(viewLifecycleOwner) {
            if (it) {
                // Only a true value navigates, and 1 is passed as the wallet destination's
                // argument.
                findNavController().navigate(SendConfirmFragmentDirections.navigateToWalletFragment(1))
            }
        }
    }

    private fun setupUI() {
        setupToolbar()

        // The amount is shown as the raw argument string, without the comma formatting used for
        // fee and receivable.
        binding?.amountTextView?.text = args.amount
        binding?.toAddressTextView?.text = args.to.truncateMiddleWithEllipsis(15)

        // Circular identicon generated from the recipient address
        val icon = BitmapDrawable(resources, ImageUtils.createCircularIcon(ImageUtils.createBlockiesIcon(args.to, 8)))
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set here.
        // Without a context the icon keeps empty bounds and takes no visible space.
        context?.let {
            val size = Utils.dpToPx(30, it)
            icon.setBounds(0, 0, size, size)
        }
        binding?.toAddressTextView?.setCompoundDrawables(icon, null, null, null)
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let { activity ->
            binding?.let {
                activity.setSupportActionBar(it.toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)

                it.toolbar.navigationIcon?.setTint(Color.WHITE)
                it.toolbar.overflowIcon?.setTint(Color.WHITE)

                // The Up arrow pops the navigation back stack rather than relying on the
                // activity's default Up handling.
                it.toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
