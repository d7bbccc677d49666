/*
 * Passes each liveness UI state to the overlay drawing view to update its stage.
 */
package com.solsato.lib.liveness.ui

internal class UiStageHandler(private val activity: LivenessActivity) : (LivenessUiState) -> kotlin.Unit {
    override fun invoke(stage: LivenessUiState) {
        activity.drawView.updateUiStage(stage)
    }
}
