package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CoroutineScope

// Lambda function to reset the state of the LivenessViewModel
internal class ResetStateLambda(private val viewModel: LivenessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.emit(null)
    }
}
