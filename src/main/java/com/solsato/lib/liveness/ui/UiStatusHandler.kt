/*
 * Passes each liveness step to the overlay drawing view as its UI status.
 */
package com.solsato.lib.liveness.ui

internal class UiStatusHandler(private val activity: LivenessActivity) : (LivenessStep) -> kotlin.Unit {
    override fun invoke(status: LivenessStep) {
        activity.drawView.setUIStatus(status)
    }
}
