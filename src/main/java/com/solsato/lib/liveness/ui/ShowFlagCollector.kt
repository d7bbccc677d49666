/*
 * Each collect emits true into the show flow; it never emits false.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collector that emits show flag to the flow.
 */
internal class ShowFlagCollector(private val viewModel: LivenessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._ready.emit(value = true)
    }
}
