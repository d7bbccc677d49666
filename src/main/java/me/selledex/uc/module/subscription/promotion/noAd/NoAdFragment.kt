/*
 * Builds the no-ad promotion screen. It picks a title image by the device language, loads it with
 * Glide, wires confirm, cancel and back, and observes the shared promotion state. It then calls
 * onViewed on the shared view model's promotionOwner.
 */
package me.selledex.uc.module.subscription.promotion.noAd

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.solsato.lib.liveness.ui.ActionInvokeFunction
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionNoAdBinding
import me.selledex.uc.module.dialog.DialogButtonListener
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel

@AndroidEntryPoint
class NoAdFragment: Hilt_NoAdFragment<FragmentSubscriptionNoAdBinding>() {
    private val viewModel by activityViewModels<SubscriptionPromotionViewModel>()
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            // Only the language code counts, so every zh locale gets the tw image, and any
            // unlisted language falls back to the English image.
            val resId = when(Locale.getDefault().language) {
                "en" -> R.drawable.subscription_promotion_no_ad_title_en
                "ja", "jp" -> R.drawable.subscription_promotion_no_ad_title_jp
                "zh" -> R.drawable.subscription_promotion_no_ad_title_tw
                else -> R.drawable.subscription_promotion_no_ad_title_en
            }
            // The let skips loading when imageView is null.
            binding?.imageView?.let {
                Glide.with(it)
                    .load(resId)
                    .into(it)
            }
            confirmButton.setOnClickListener(
                androidx.media3.ui.c0(this@NoAdFragment, 2)
            )
            cancelButton.setOnClickListener(
                DialogButtonListener(this@NoAdFragment, 1)
            )
            // Back finishes the whole activity instead of returning to an earlier fragment.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, NoAdBackCallback(this@NoAdFragment))
        }
        viewModel.promotionViewModel.subscriptionStateAlias.observe(
            viewLifecycleOwner,
            Observer(ActionInvokeFunction(this, 2))
        )
        viewModel.promotionViewModel.planStateAlias.observe(
            viewLifecycleOwner,
            Observer(androidx.compose.foundation.text.contextmenu.internal.p(this, 3))
        )
        viewModel.viewedState.observe(viewLifecycleOwner, Observer(com.inmobi.media.rs(this, 2)))
        // Runs on every onCreateView, so a recreated view reports the screen as viewed again.
        viewModel.promotionOwner.onViewed()
    }
}
