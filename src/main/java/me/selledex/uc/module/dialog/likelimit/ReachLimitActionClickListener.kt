/*
 * What a tap does depends on type. Type 0 logs an analytics event and opens the subscription
 * dialog from a LikeLimitDialog owner. Any other type opens the delete-account input dialog from
 * an AccountSettingActivity owner. The owner's class must match the type, or the cast throws.
 */
package me.selledex.uc.module.dialog.likelimit

import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.deleteaccount.DeleteAccountInputDialog
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.PromotionEvent

class ReachLimitActionClickListener(val owner: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val dialog = owner as LikeLimitDialog
                val analytics = Analytics()
                analytics.trackEvent(dialog.requireContext(), "like_reach_limit_timer_vip_button_clicked")

                val builder = SubscriptionDialogFragment.Builder()
                builder.via = PromotionEvent.EXTRA_LIKE_UNLOCKED
                // Once the user subscribes, the like-limit dialog closes through DismissAction.
                builder.onSubscribed = DismissAction(dialog)

                // It is shown with the like-limit dialog's child fragment manager.
                builder.show(dialog.childFragmentManager)
            }
            else -> {
                val activity = owner as AccountSettingActivity
                val deleteDialog = DeleteAccountInputDialog()
                deleteDialog.show(
                    activity.supportFragmentManager,
                    "DeleteAccountDialog"
                )
            }
        }

    }

}
