/*
 * Shows a promotion screen by wiring an activity-scoped view model to a title, a countdown, a
 * price line and an image grid. onCreateView first builds the views and click handlers, then
 * subscribes to the outputs, and only then calls onViewed, so values emitted in response are
 * observed. Likes fill the title, counter ticks fill the countdown, product sets the price, and
 * imageList feeds the adapter. expired freezes the countdown and disables purchase, while cancel
 * and back both finish the host activity.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe

import android.graphics.Color
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.solvara.spantastic.foreground
import com.solvara.spantastic.spantastic
import com.solvara.spantastic.strike
import com.solvara.spantastic.typeface

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionWhoLikeMeBinding
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.libs.view.decoration.StaggerdGridDecoration
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel

class SubscriptionWhoLikeMeFragment : BaseBindingFragment<FragmentSubscriptionWhoLikeMeBinding>() {
    companion object {
        const val TAG = "SubscriptionWhoLikeMeFragment"
    }

    /**
     * Scoped to the activity, so this fragment shares the same instance as its host activity and
     * any other fragment that requests it the same way.
     */
    private val viewModel: SubscriptionPromotionViewModel.Type by activityViewModels<SubscriptionPromotionViewModel.ViewModel>()
    /**
     * Created lazily because requireContext only succeeds once the fragment is attached.
     */
    private val adapter by lazy {
        SubscriptionPromotionWhoLikeMeAdapter(
            requireContext()
        )
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        viewModel.inputs.onViewed()
    }

    private fun setupBinding() {
        viewModel.outputs.likes.observe(viewLifecycleOwner) {
            // The string resource is a format pattern, and the likes value fills its placeholder.
            binding?.let { binding -> binding.titleTextView?.text = getString(R.string.promotion_page_unlock_who_like_me_text_many_likes).format(it) }
        }

        viewModel.outputs.product.observe(viewLifecycleOwner) {
            setPrice(originalPrice = it.originalPrice, storePrice = it.storePrice)
        }

        viewModel.outputs.counter.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                binding.countdownTextView?.text = getString(R.string.promotion_page_unlock_who_like_me_text_timer, it)
            }
        }

        viewModel.expired.observe(viewLifecycleOwner) { setExpired() }
        viewModel.outputs.imageList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * Each segment gets its own span: the original price struck through in the secondary color,
     * then the store price in green, then a white per-month suffix that is always appended. A null
     * or empty price drops only its own segment, so a storePrice of "100" alone gives "100 / "
     * followed by the suffix text.
     */
    private fun setPrice(originalPrice: String?, storePrice: String?) = binding?.let { binding ->
        binding.priceTextView.text = spantastic {
            if (!originalPrice.isNullOrEmpty()) {
                "$originalPrice  " {
                    foreground(ContextCompat.getColor(requireContext(), R.color.secondaryTextColor))
                    typeface("sans-serif-medium")
                    strike()
                }
            }

            if (!storePrice.isNullOrEmpty()) {
                storePrice {
                    foreground(ContextCompat.getColor(requireContext(), R.color.subscription_description_dots_green))
                    typeface("sans-serif-medium")
                }
            }

            " / ${getString(R.string.membership_purchase_page_text_month_in_average)}" {
                foreground(Color.WHITE)
                typeface("sans-serif-medium")
            }
        }
    }

    /**
     * Forces the countdown to zero and disables the confirm button, so no purchase can start once
     * the offer has ended.
     */
    private fun setExpired() = binding?.let {
        it.countdownTextView.text = "00:00:00"
        it.confirmButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondaryTextColor))
        it.confirmButton.text = getString(R.string.promotion_page_button_offer_expired)
        it.confirmButton.isEnabled = false
    }

    private fun setupUI() = binding?.let { binding ->
        binding.titleTextView.text = getString(R.string.promotion_page_unlock_who_like_me_text_many_likes).format("")

        // The adapter's rootView is set before the adapter is attached; the grid uses two vertical
        // staggered columns with an 8.px spacing decoration.
        binding.recyclerView.apply {
            this@SubscriptionWhoLikeMeFragment.adapter.rootView = this
            val space = 8.px
            addItemDecoration(StaggerdGridDecoration(2, space))
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@SubscriptionWhoLikeMeFragment.adapter
        }

        // The click hands the activity to the view model, which starts the purchase from it.
        binding.confirmButton.setOnClickListener { viewModel.inputs.purchase.accept(requireActivity()) }
        binding.cancelButton.setOnClickListener { requireActivity().finish() }

        // Tied to viewLifecycleOwner, so the callback goes away with the view; back finishes the
        // whole activity instead of popping the fragment.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }
}
