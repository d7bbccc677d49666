/*
 * Hides or shows the info title, camera preview and overlay drawing view together. True sets all
 * three to GONE, and false makes them visible.
 */
package com.solsato.lib.liveness.ui

import android.view.View

internal class ContentVisibilityHandler(private val activity: LivenessActivity) : (Boolean) -> kotlin.Unit {
    override fun invoke(hide: Boolean) {
        activity.infoTitle.visibility = if (hide) View.GONE else View.VISIBLE
        activity.previewView.visibility = if (hide) View.GONE else View.VISIBLE
        activity.drawView.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
