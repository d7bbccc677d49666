/*
 * Starts verification in a fixed order. The verifying flow turns true first, then the start-verify
 * message is posted, and finally getReady runs.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.ui.common.StringModel

/**
 * Collector that starts verification.
 */
internal class StartVerifyCollector(private val viewModel: LivenessViewModel) {
    /**
     * Emit verifying flag, update message, and get ready.
     */
    suspend fun collect() {
        viewModel.verifyingFlow.emit(value = true)
        // postValue delivers asynchronously on the main thread, so observers may see the message
        // after getReady has started.
        viewModel.startVerifyMessage.postValue(StringModel.ResValue(com.solsato.lib.ui.R.string.sdk_general_startVerify))
        viewModel.getReady()
    }
}
