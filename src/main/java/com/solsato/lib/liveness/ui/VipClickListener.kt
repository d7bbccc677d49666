/*
 * Handles a click by type: 0 navigates up in the liveness activity, 1 logs a VIP call-to-action
 * event and starts a purchase from the no-ads dialog, and any other value finishes the key shop
 * activity.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.module.dialog.NoAdIapDialog
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopActivity

class VipClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as LivenessActivity).onSupportNavigateUp()
            1 -> {
                val dialog = target as NoAdIapDialog
                val event = androidx.camera.camera2.internal.compat.workaround.q.c("button", "vip")
                val context = dialog.requireContext()
                event.logEvent(context, "rewarded_dialog_cta_clicked")
                val activity = dialog.activity
                if (activity != null) {
                    // The purchase runs in the dialog's lifecycleScope, so it is cancelled when
                    // that lifecycle ends.
                    dialog.lifecycleScope.launch {
                        dialog.startVipPurchase(activity)
                    }
                }
            }
            else -> (target as PrivateKeyShopActivity).finish()
        }
    }
}
