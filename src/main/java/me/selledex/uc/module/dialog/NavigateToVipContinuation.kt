/*
 * Refreshes the user record, then sends a NoAdIAPDialog's user to either a subscription dialog or
 * the promotion activity launched through the dialog's resultLauncher.
 */
package me.selledex.uc.module.dialog

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import me.selledex.uc.SelledexApplication
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.PromotionEvent
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity

private suspend fun NoAdIAPDialog.navigateToVip(activity: FragmentActivity) {
    // This suspends until refreshMe returns a time that is compared with the application clock.
    val endAt = viewModel.meRepository.refreshMe()
    // An endAt equal to now counts as past, so endAt 1000 with the clock at 1000 opens the dialog.
    if (endAt <= SelledexApplication.currentTimeMillis()) {
        SubscriptionDialogFragment.Builder()
            .apply {
                via = PromotionEvent.REWARDED_ADS_DIALOG
                // After a subscription, the dialog closes and runs its pending action.
                onSubscribed = object : DialogAction() {
                    override fun action() {
                        finishAndRunAction()
                    }
                }
            }
            .show(parentFragmentManager)
    } else {
        // A promotion is still running, so open the promotion page instead
        val intent = Intent(activity, SubscriptionPromotionActivity::class.java)
        // This passes the same endAt that chose this branch.
        intent.putExtra("EXTRA_END_AT", endAt)
        intent.putExtra("EXTRA_VIA", "rewarded_ads_dialog")
        resultLauncher.launch(intent)
    }
}
