/*
 * Shows a long toast for each message and skips null or empty strings, so no blank toast appears.
 */
package com.solsato.lib.liveness.ui

import android.widget.Toast

internal class ToastMessageHandler(private val activity: LivenessActivity) : (String?) -> kotlin.Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
