/*
 * Routes one click to one of three handlers chosen by type, casting target to the matching owner:
 * the liveness activity, a camera-permission dialog, or a password-screenshot dialog. The camera
 * branch builds a permission request for the dialog's host activity, and the fallback branch
 * leaves the dialog for the password setup screen.
 */
package com.solsato.lib.liveness.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.q4
import androidx.media3.extractor.ts.k0
import me.selledex.uc.module.dialog.CameraPermissionDialog
import me.selledex.uc.module.password.PasswordScreenshotDialog
import me.selledex.uc.module.password.SetupPasswordActivity

/**
 * target must match type, because a mismatch throws ClassCastException only when the click
 * happens.
 */
class LivenessClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as LivenessActivity).onCameraPermissionDenied(v)
            1 -> {
                val dialog = target as CameraPermissionDialog
                // The cast fails if the dialog has no host activity or its host is not an
                // AppCompatActivity.
                val activity = dialog.activity as AppCompatActivity
                val callback = q4(dialog, 3)
                val mediator = com.permissionx.guolindev.a()
                mediator.a = activity
                // The permission list holds only the camera permission.
                val builder = mediator.a(k0.h(*arrayOf("android.permission.CAMERA")))
                builder.q = androidx.media3.exoplayer.s0(activity)
                builder.e(androidx.media3.exoplayer.t0(callback))
            }
            else -> {
                val dialog = target as PasswordScreenshotDialog
                // Dismissing with state loss allowed avoids an exception when the click comes
                // after state is saved.
                dialog.dismissAllowingStateLoss()
                // requireContext throws if the dialog is no longer attached at this point.
                val context = dialog.requireContext()
                context.startActivity(Intent(context, SetupPasswordActivity::class.java).apply {
                    putExtra("EXTRA_IS_SETUP_NEW", false)
                })
            }
        }
    }
}
