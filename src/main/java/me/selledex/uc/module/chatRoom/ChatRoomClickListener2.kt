/*
 * Handles clicks by action code. Code 0 opens the AI subscription bottom sheet over the chat room
 * activity. Any other code logs a Google login event from the SNS login fragment and starts
 * activity-based login.
 */
package me.selledex.uc.module.chatRoom

import android.os.Bundle
import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.welcome.WelcomeViewModelHolder
import me.selledex.uc.module.welcome.phonelogin.ChooseSNSLoginFragment

class ChatRoomClickListener2(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as ChatRoomActivity).run {
                    val botSelection = ChatRoomAISubscriptionBottomSheetDialog.BotSelection()
                    // The retry action wraps the activity and reaches the dialog as a Parcelable
                    // under PARAM_ON_SUBSCRIBED.
                    botSelection.action = ChatRoomRetryAction2(this)
                    val dialog = ChatRoomAISubscriptionBottomSheetDialog()
                    dialog.arguments = Bundle().apply {
                        putParcelable("PARAM_ON_SUBSCRIBED", botSelection.action)
                    }
                    // The tag names the dialog in the support fragment manager.
                    dialog.show(supportFragmentManager, "ChatRoomAISubscriptionBottomSheetDialog")
                }
            }

            else -> {
                (target as ChooseSNSLoginFragment).run {
                    // The branch casts target unchecked, so a non-login-fragment target throws
                    // here.
                    Analytics.Tracker()
                        .putProperties("via" to "google")
                        .trackEvent(requireContext(), "sns_option_page_login_clicked")
                    (viewModel.value as WelcomeViewModelHolder)
                        .secondaryViewModel
                        .launchActivityLogin(requireActivity())
                }
            }
        }
    }
}
