/*
 * Handles a click by type: 0 navigates up in the liveness activity, and any other value logs a
 * rewarded call-to-action event from the no-ads dialog and loads a rewarded ad.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import me.selledex.uc.R
import me.selledex.uc.module.dialog.NoAdIapDialog
import me.selledex.uc.module.dialog.RewardedAdLoadListener

class RewardedAdClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as LivenessActivity).onSupportNavigateUp()
            else -> {
                val dialog = target as NoAdIapDialog
                val event = androidx.camera.camera2.internal.compat.workaround.q.c("button", "rewarded")
                val context = dialog.requireContext()
                event.logEvent(context, "rewarded_dialog_cta_clicked")
                val activity = dialog.activity
                // Without a host activity the event is still logged, but no ad is loaded.
                if (activity != null) {
                    val request = AdRequest.Builder().build()
                    // loading is set before the load call starts, and the listener receives both
                    // the activity and the dialog.
                    dialog.loading = true
                    RewardedAd.load(
                        activity,
                        dialog.getString(R.string.admob_rewarded_free_ad),
                        request,
                        RewardedAdLoadListener(activity, dialog)
                    )
                }
            }
        }
    }
}
