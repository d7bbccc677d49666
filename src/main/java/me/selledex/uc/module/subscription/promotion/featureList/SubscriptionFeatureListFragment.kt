/*
 * Shows a subscription promotion offer, reading its product, countdown and expiry from a view
 * model that the host activity shares. On view creation, setupUI first fills in the static text,
 * link buttons and click handlers. setupBinding then observes the view model, so the price,
 * countdown and expired state fill in as values arrive. The confirm button passes the activity to
 * the view model's purchase input, while cancel and system back both finish the activity.
 */
package me.selledex.uc.module.subscription.promotion.featureList

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionPromotionFeatureListBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel

class SubscriptionFeatureListFragment:
    BaseBindingFragment<FragmentSubscriptionPromotionFeatureListBinding>() {

    companion object {
        const val TAG = "SubscriptionFeatureListFragment"
    }

    /**
     * activityViewModels scopes this view model to the activity, so every fragment of that
     * activity reads the same product, counter and expiry state.
     */
    private val viewModel: SubscriptionPromotionViewModel.Type by activityViewModels<SubscriptionPromotionViewModel.ViewModel>()

    /**
     * setupUI writes a title with an empty discount, and setupPriceUI replaces it once a product
     * is emitted.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupBinding() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed;
        // binding is still reached through safe calls.
        viewModel.outputs.product.observe(viewLifecycleOwner) {
            setupPriceUI(it!!)
        }

        viewModel.outputs.counter.observe(viewLifecycleOwner) {
            binding?.countdownTextView?.text = it
        }

        // The emitted value is ignored, so any emission switches the page to its expired state,
        // and nothing here switches it back.
        viewModel.expired.observe(viewLifecycleOwner) {
            setExpired()
        }
    }

    private fun setupPriceUI(subscription: IapSubscription) {
        // A null discount fills the title's format placeholder with "0".
        binding?.run {
            // set page title with discount
            titleTextView.text = String.format(
                getString(R.string.promotion_page_title_discount_in_your_life),
                subscription.discount ?: "0")
            // The original price is shown with a strike-through set in setupUI; when it is null or
            // empty, the view is removed from layout.
            if (!subscription.originalPrice.isNullOrEmpty()) {
                originPriceTextView.text = subscription.originalPrice
            } else {
                originPriceTextView.visibility = View.GONE
            }

            // For example, storePrice "4.99" gives "4.99 / " followed by the localized month text.
            priceTextView.text = subscription.storePrice +
                    " / " + getString(R.string.promotion_page_text_month)
        }
    }

    /**
     * The countdown is pinned to zero and the confirm button is greyed, relabelled and disabled,
     * so no purchase can start from it.
     */
    private fun setExpired() {
        binding?.run {
            countdownTextView.text = "00:00:00"

            confirmButton.setTextColor(
                ContextCompat.getColor(
                requireContext(), R.color.secondaryTextColor))

            confirmButton.text = getString(R.string.promotion_page_button_offer_expired)

            confirmButton.isEnabled = false
        }
    }

    private fun setupUI() {
        binding?.run {
            // set page title
            titleTextView.text = String.format(
                getString(R.string.promotion_page_title_discount_in_your_life), "")

            // set agreement button
            agreementButton.paintFlags = agreementButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Opens the terms page in an in-app web view titled with the localized terms text.
            agreementButton.setOnClickListener {
                IntentUtils.startWebView(requireContext(),
                    getString(R.string.membership_purchase_page_text_term_of_use),
                    "https://app.example/legal/service-policy")
            }
            // set privacy button
            privacyButton.paintFlags = privacyButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            privacyButton.setOnClickListener {
                IntentUtils.startWebView(requireContext(),
                    getString(R.string.membership_purchase_page_text_privacy_policy),
                    "https://app.example/legal/privacy-policy")
            }

            // set description button
            descButton.paintFlags = descButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            descButton.setOnClickListener {
                // The dialog is shown through childFragmentManager, tying it to this fragment
                // rather than to the activity.
                CommonDialog.Builder()
                    .setTitle(getString(R.string.dialog_text_title_membership_term_of_use))
                    .setDesc(getString(R.string.dialog_text_description_membership_term_of_use_android))
                    .singleButton()
                    .show(childFragmentManager)
            }

            // set confirm button
            confirmButton.setOnClickListener {
                // This fragment only forwards the activity to the purchase input and does nothing
                // more on click.
                viewModel.inputs.purchase.accept(requireActivity())
            }
            // set cancel button
            cancelButton.setOnClickListener {
                // Cancel finishes the whole activity rather than popping this fragment.
                requireActivity().finish()
            }

            // set paint flags
            originPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            // The callback is enabled from the start and is removed with the view lifecycle, so
            // while this view exists, back finishes the activity instead of using the default back
            // handling.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.finish()
                    }
                })
        }
    }

}
