/*
 * Shows a timed subscription offer whose state comes from a view model shared with the host
 * activity. When the view is created, it sets up the image and buttons, subscribes to the product,
 * countdown and expiry streams, and then reports the view to the view model. The price line is
 * built from styled text spans. Expiry disables the purchase button. Both the cancel button and
 * the back button finish the whole host activity.
 */
package me.selledex.uc.module.subscription.promotion.noAd

import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.solvara.spantastic.foreground
import com.solvara.spantastic.spantastic
import com.solvara.spantastic.strike
import com.solvara.spantastic.typeface
import androidx.core.content.ContextCompat
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionNoAdBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel
import java.util.Locale

class SubscriptionNoAdFragment : BaseBindingFragment<FragmentSubscriptionNoAdBinding>() {
    companion object {
        const val TAG = "SubscriptionNoAdFragment"
    }

    /**
     * activityViewModels scopes the instance to the host activity, so this fragment shares state
     * with anything else using the same activity view model.
     */
    private val viewModel: SubscriptionPromotionViewModel.Type by activityViewModels<SubscriptionPromotionViewModel.ViewModel>()
    /**
     * UI and observers are set up before onViewed is sent, so every LiveData observer is attached
     * to viewLifecycleOwner by the time the viewed event goes out.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        viewModel.inputs.onViewed()
    }

    private fun setupBinding() {
        viewModel.outputs.product.observe(viewLifecycleOwner) {
            setPrice(it.originalPrice, it.storePrice)
        }
        viewModel.outputs.counter.observe(viewLifecycleOwner) {
            binding?.countdownTextView?.text = getString(
                R.string.promotion_page_unlock_who_like_me_text_timer, it
            )
        }
        // Any emission triggers setExpired, whatever its value.
        viewModel.expired.observe(viewLifecycleOwner) {
            setExpired()
        }
    }

    private fun setPrice(origin: String?, store: String?) {
        // With origin "$9.99" and store "$4.99" this yields "$9.99  $4.99 / " plus the month text.
        // The first price is struck through in the secondary colour, the second is green and the
        // suffix is white. A null or empty price is skipped, but the suffix is always appended.
        binding?.priceTextView?.text = spantastic {
            if (!origin.isNullOrEmpty()) {
                "$origin  " {
                    foreground(
                        ContextCompat.getColor(
                            requireContext(), R.color.secondaryTextColor
                        )
                    )
                    typeface("sans-serif-medium")
                    strike()
                }
            }
            if (!store.isNullOrEmpty()) {
                store {
                    foreground(
                        ContextCompat.getColor(
                            requireContext(), R.color.subscription_description_dots_green
                        )
                    )
                    typeface("sans-serif-medium")
                }
            }
            (" / " + getString(R.string.membership_purchase_page_text_month_in_average)) {
                foreground(Color.WHITE)
                typeface("sans-serif-medium")
            }
        }
    }

    private fun setExpired() {
        binding?.apply {
            countdownTextView.text = "00:00:00"
            confirmButton.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondaryTextColor)
            )
            confirmButton.text = getString(R.string.promotion_page_button_offer_expired)
            // A disabled button stops further purchase clicks after expiry.
            confirmButton.isEnabled = false
        }
    }

    /**
     * If binding is null, apply never runs, so no image, listeners or back callback are installed.
     */
    private fun setupUI() = binding?.apply {
        // Picks the image from the device language code, falling back to the English drawable.
        val imgId = when (Locale.getDefault().language) {
            "zh" -> R.drawable.no_ad_img_zh
            "ja", "jp" -> R.drawable.no_ad_img_jp
            else -> R.drawable.no_ad_img_en
        }
        binding?.imageView?.let {
            Glide.with(it).load(imgId).into(it)
        }
        confirmButton.setOnClickListener {
            viewModel.inputs.purchase.accept(requireActivity())
        }
        cancelButton.setOnClickListener {
            setLoading(false)
            requireActivity().finish()
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // While it is active, back finishes the activity instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }
}
