/*
 * Forwards teardown to the view model's liveness use case through destroy.
 */
package com.solsato.lib.liveness.ui

internal suspend fun LivenessViewModel.destroyLivenessUseCase() {
    livenessUseCase.destroy()
}
