/*
 * Dialog action that opens the URL held in the string resource
 * dialog_button_private_topic_no_permission_cta, and does nothing when the dialog has no context.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import android.util.Log
import me.selledex.uc.R
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.DialogAction

class NoPermissionAction(private val fragment: PrivateKeyInputDialog):DialogAction() {
    override fun action() {
        fragment.context?.apply {
            // Any exception from IntentUtils.openUrl is caught and logged instead of propagating,
            // so a failed launch does not crash the dialog.
            try {
                IntentUtils.openUrl(
                    this,
                    fragment.getString(R.string.dialog_button_private_topic_no_permission_cta)
                )
            } catch (e: Exception) {
                // The logged IllegalArgumentException keeps the caught exception as its cause and
                // repeats the URL in its message, so the log shows both the link and the original
                // failure.
                Log.e(
                    "NoPermissionAction",
                    "Failed to open browser",
                    IllegalArgumentException(
                        "Failed to open browser ${
                            fragment.getString(R.string.dialog_button_private_topic_no_permission_cta)
                        }",
                        e
                    )
                )
            }
        }
    }
}
