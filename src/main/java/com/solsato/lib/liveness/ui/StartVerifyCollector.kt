/*
 * Starts verification in a fixed order. The verifying flow turns true first, then the start-verify
 * message is posted, and finally startIfReady runs.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CoroutineScope

import com.solsato.lib.ui.common.StringModel

/**
 * Collector that starts verification.
 */
internal class StartVerifyCollector(private val viewModel: LivenessViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Emit verifying flag, update message, and get ready.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._isVerifying.emit(value = true)
        // postValue delivers asynchronously on the main thread, so observers may see the message
        // after startIfReady has started.
        viewModel._statusHint.postValue(StringModel.ResValue(com.solsato.lib.ui.R.string.sdk_general_startVerify))
        LivenessViewModel.startIfReady(viewModel)
    }
}
