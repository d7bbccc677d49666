/*
 * Click handler shared by two views and chosen by kind. A kind of 0 treats target as a
 * LivenessActivity, and any other value treats it as a NoAdIapDialog.
 */
package com.solsato.lib.liveness.ui

import android.view.View
import me.selledex.uc.module.dialog.NoAdIapDialog
import kotlinx.coroutines.flow.asStateFlow

/**
 * 依 [kind] 決定 [target] 的型別與點擊行為。
 */
internal class ViewClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // A target that doesn't match kind makes this cast throw ClassCastException.
                val activity = target as LivenessActivity
                activity.infoPage.visibility = View.GONE
                // The loading view takes the current isLoading value once, at click time.
                activity.loading.visibility =
                    if (activity.viewModel.isLoading.asStateFlow().value) View.VISIBLE else View.GONE
                // The preview task is posted only when every permission is granted.
                if (activity.allPermissionsGranted()) {
                    activity.previewView.post(
                        androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.r(activity, 2),
                    )
                }
            }
            else -> {
                val dialog = target as NoAdIapDialog
                val event = androidx.camera.camera2.internal.compat.workaround.q.c("button", "dismiss")
                // The click is tracked before the dialog finishes and runs its action.
                event.trackEvent(dialog.requireContext(), "rewarded_dialog_cta_clicked")
                dialog.finishAndRunAction()
            }
        }
    }
}
