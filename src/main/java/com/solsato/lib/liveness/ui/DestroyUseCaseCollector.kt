/*
 * Each collect destroys the view model's liveness use case.
 */
package com.solsato.lib.liveness.ui

/**
 * Collector that calls use case destroy.
 */
internal class DestroyUseCaseCollector(private val viewModel: LivenessViewModel) {
    suspend fun collect() {
        viewModel.livenessUseCase.destroy()
    }
}
