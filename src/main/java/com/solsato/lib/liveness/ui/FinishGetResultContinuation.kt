package com.solsato.lib.liveness.ui

// Runs the view model's final result step.
internal suspend fun LivenessViewModel.resumeFinishGetResult() {
    // A thin suspend wrapper; all the behaviour lives in finishGetResult.
    finishGetResult()
}
