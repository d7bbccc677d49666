/*
 * Each collect destroys the view model's liveness use case.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collector that calls use case destroy.
 */
internal class DestroyUseCaseCollector(private val viewModel: LivenessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.livenessUseCase.destroy()
    }
}
