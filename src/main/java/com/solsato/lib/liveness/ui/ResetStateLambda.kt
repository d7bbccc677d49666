package com.solsato.lib.liveness.ui

// Lambda function to reset the state of the LivenessViewModel
private val resetState: suspend (LivenessViewModel) -> Unit = {
    it.stateFlow.emit(null)
}
