package com.solsato.lib.liveness.ui

// Runs the view model's animation process without stage or status arguments.
internal suspend fun LivenessViewModel.resumeExecuteAnimationProcess() {
    // Null is passed for both parameters, so the view model must accept that pair.
    executeAnimationProcess(null, null)
}
