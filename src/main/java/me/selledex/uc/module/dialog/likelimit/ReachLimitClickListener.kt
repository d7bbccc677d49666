/*
 * Logs the tap, then checks the cost against the user's repository. If hasPendingAction returns
 * true, it shows the insufficient-Roobie dialog; otherwise it pushes Unit to the view model's
 * debounceRelay.
 */
package me.selledex.uc.module.dialog.likelimit

import android.os.Bundle
import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.InsufficientRoobieDialog

class ReachLimitClickListener(private val dialog: LikeLimitDialog, private val cost: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val analytics = Analytics()
        analytics.trackEvent(dialog.requireContext(), "like_reach_limit_timer_vip_button_clicked")

        if (dialog.viewModelProvider().getViewModel().meRepository.hasPendingAction(cost)) {
            val insufficientDialog = InsufficientRoobieDialog()
            val bundle = Bundle()
            // The PARAM_ON_DISMISS key is set to null explicitly rather than left out.
            bundle.putParcelable("PARAM_ON_DISMISS", null)
            insufficientDialog.arguments = bundle
            insufficientDialog.show(dialog.childFragmentManager, "RoobieInsufficientDialogFragment")
        } else {
            // This uses getViewModelSelf, while the repository check above uses getViewModel.
            dialog.viewModelProvider().getViewModelSelf().debounceRelay.accept(Unit)
        }
    }
}
