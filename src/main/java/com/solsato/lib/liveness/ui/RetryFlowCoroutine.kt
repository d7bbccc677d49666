/*
 * Continues after a retry: restarts verification if started is set, otherwise reruns the upload.
 */
package com.solsato.lib.liveness.ui

internal class RetryFlowCoroutine(
    private val viewModel: LivenessViewModel,
) {
    suspend operator fun invoke() {
        if (viewModel.started) {
            viewModel.beginVerification()
        } else {
            viewModel.runUpload()
        }
    }
}
