/*
 * Sets up a subscription promotion screen: when the binding exists it underlines the three text
 * links, fills the title, wires the buttons and registers a back handler, then it subscribes to
 * three state streams. Each click listener and observer is built from this fragment plus an
 * integer argument. The state comes from a view model shared with the host activity.
 */
package me.selledex.uc.module.subscription.promotion.featureList

import android.graphics.Paint
import android.os.Bundle
import androidx.compose.foundation.layout.f3
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.solsato.lib.liveness.ui.CancelButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionPromotionFeatureListBinding
import me.selledex.uc.module.chatRoomList.DialogClickListener
import me.selledex.uc.module.chatRoomList.RoutedClickListener
import me.selledex.uc.module.missionBoard.ActionClickListener
import me.selledex.uc.module.password.PasswordPageClickListener
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel

@AndroidEntryPoint
class FeatureListFragment : Hilt_FeatureListFragment<FragmentSubscriptionPromotionFeatureListBinding>() {
    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its state.
     */
    private val viewModel by activityViewModels<SubscriptionPromotionViewModel>()
    override fun onCreateView(savedInstanceState: Bundle?) {
        // When binding is null, all view setup here is skipped, including the back callback, but
        // the observers below still register.
        binding?.apply {
            // OR keeps the button's existing paint flags and only adds underlining.
            agreementButton.paintFlags = agreementButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            agreementButton.setOnClickListener(PasswordPageClickListener(this@FeatureListFragment, 1))
            privacyButton.paintFlags = privacyButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            privacyButton.setOnClickListener(ActionClickListener(this@FeatureListFragment, 1))
            descButton.paintFlags = descButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            var title = getString(R.string.promotion_page_title_discount_in_your_life)
            // String.format puts an empty string in place of the title's first placeholder.
            title = String.format(title, "")
            titleTextView.text = title
            descButton.setOnClickListener(
                DialogClickListener(this@FeatureListFragment, 2)
            )
            confirmButton.setOnClickListener(
                RoutedClickListener(this@FeatureListFragment, 2)
            )
            cancelButton.setOnClickListener(
                CancelButtonClickListener(this@FeatureListFragment, 4)
            )
            // Plain assignment replaces any other paint flags on this view with strike-through
            // alone.
            originPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed and does not pile up when the view is recreated.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, FeatureListBackCallback(this@FeatureListFragment))
        }
        // All three observers follow the view lifecycle and stop delivering once the view is
        // destroyed.
        viewModel.promotionViewModel.subscriptionStateAlias.observe(
            viewLifecycleOwner,
            Observer(f3(this, 4))
        )
        viewModel.promotionViewModel.planStateAlias.observe(
            viewLifecycleOwner,
            Observer(androidx.camera.lifecycle.d(this, 5))
        )
        viewModel.viewedState.observe(viewLifecycleOwner, Observer(kotlinx.coroutines.internal.b(this, 2)))
    }
}
