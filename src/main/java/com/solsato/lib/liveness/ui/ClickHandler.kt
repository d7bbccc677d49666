/*
 * Routes a view click to one of two behaviours chosen by kind. Kind 0 hides the liveness info page
 * and starts the camera session. Any other kind closes the insufficient-balance dialog, logs an
 * analytics event, and opens either the mission board or a subscription offer.
 */
package com.solsato.lib.liveness.ui

import android.content.Intent
import android.view.View
import kotlinx.coroutines.flow.asStateFlow
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.InsufficientRoobieDialog
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.PromotionEvent

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as LivenessActivity
                activity.infoPage.visibility = View.GONE
                // The loading indicator is visible only while the view model's error flag reads
                // true at click time.
                activity.loading.visibility =
                    if (activity.viewModel._error.asStateFlow().value) View.VISIBLE else View.GONE
                // Posting runs start on the UI thread after the work already queued on the view,
                // not inside the click callback.
                activity.previewView.post { activity.viewModel.start(activity.previewView) }
            }
            else -> {
                val dialog = target as InsufficientRoobieDialog
                // Allowing state loss keeps dismissal from throwing if the click arrives after the
                // host saved its state.
                dialog.dismissAllowingStateLoss()
                val analytics = Analytics()
                val context = dialog.requireContext()
                analytics.logEvent(context, "get_ucoin_clicked")
                // Which screen opens depends on the repository flag; when it is off, a
                // subscription dialog with the NOT_ENOUGH_ROOBIES promotion is shown on the parent
                // fragment manager instead.
                if (dialog.viewModel.meRepository.isMissionBoardEnabled()) {
                    val activityContext = dialog.requireContext()
                    val intent = Intent(activityContext, MissionBoardActivity::class.java).apply {
                        putExtra("EXTRA_VIA", "not_enough_ucoin_dm")
                    }
                    activityContext.startActivity(intent)
                } else {
                    val builder = SubscriptionDialogFragment.Builder()
                    builder.promotionEvent = PromotionEvent.NOT_ENOUGH_ROOBIES
                    builder.show(dialog.parentFragmentManager)
                }
            }
        }
    }
}
