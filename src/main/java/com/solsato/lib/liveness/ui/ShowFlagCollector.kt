/*
 * Each collect emits true into the show flow; it never emits false.
 */
package com.solsato.lib.liveness.ui

/**
 * Collector that emits show flag to the flow.
 */
internal class ShowFlagCollector(private val viewModel: LivenessViewModel) {
    suspend fun collect() {
        viewModel.showFlow.emit(value = true)
    }
}
