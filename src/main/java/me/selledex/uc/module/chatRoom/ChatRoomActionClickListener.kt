/*
 * Routes a view click by its action code. Code 0 forwards to the chat room activity's view model.
 * Code 1 logs a verify event from the profile fragment and opens the citizen destination. Any
 * other code marks the SNS login fragment to navigate, logs a farcaster login event and starts
 * farcaster login.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.profile.me.MeProfileFragment
import me.selledex.uc.module.welcome.WelcomeViewModelHolder
import me.selledex.uc.module.welcome.phonelogin.ChooseSNSLoginFragment

/**
 * target is untyped, and each branch casts it. An action paired with the wrong target throws
 * ClassCastException only when the view is clicked.
 */
class ChatRoomActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as ChatRoomActivity).run {
                    chatViewModel.viewModel.onActionClick()
                }
            }
            1 -> {
                (target as MeProfileFragment).run {
                    Analytics.Tracker()
                        .trackEvent(requireContext(), "profile_verify_button_clicked")
                    // Navigates with an empty bundle and no NavOptions.
                    findNavController().navigate(
                        R.id.navigate_to_CitizenFragment,
                        bundleOf(),
                        null
                    )
                }
            }
            else -> {
                (target as ChooseSNSLoginFragment).run {
                    shouldNavigate = true
                    Analytics.Tracker()
                        .putProperties("via" to "farcaster")
                        .trackEvent(requireContext(), "sns_option_page_login_clicked")
                    (viewModel.value as WelcomeViewModelHolder)
                        .secondaryViewModel
                        .farcasterLogin()
                }
            }
        }
    }
}
