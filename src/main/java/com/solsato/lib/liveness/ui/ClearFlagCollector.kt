/*
 * When handed true, it sets the view model's verifying flow to false. A false input leaves the
 * flow untouched.
 */
package com.solsato.lib.liveness.ui

/**
 * Collector that clears the verifying flag.
 */
internal class ClearFlagCollector(private val viewModel: LivenessViewModel) {
    /**
     * Collect the verifying flag and clear it if true.
     *
     * @param flag Whether verifying is in progress.
     */
    suspend fun collect(flag: Boolean) {
        if (flag) {
            viewModel._isVerifying.value = false
        }
    }
}
