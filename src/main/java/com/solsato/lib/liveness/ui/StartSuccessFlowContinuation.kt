/*
 * Runs the post-capture flow: upload the result, fetch the verdict, play the progress sequence,
 * then post success with the frame bytes or failure.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.collectlog.CollectLogClient
import com.solsato.lib.common.AuthMeResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun LivenessViewModel.startSuccessFlow() {
    // Only an explicit false from the optional check aborts; a null check proceeds.
    if (preCheck?.invoke() == false) return

    uploadPassed = livenessUseCase.startUploadResult()

    // A failed upload raises uploadFailed and posts no finished result.
    if (!uploadPassed) {
        isUploading = false
        uploadFailed.value = true
        return
    }

    _showProgress.postValue(true to 0)

    val response = livenessUseCase.getLivenessResult()

    runProgressSequence()

    _finished.postValue(
        if (response.isPass || response.state == "Done") {
            AuthMeResult.LivenessSuccess(frameBytes.value)
        } else {
            // Failure also starts a log upload on a fresh IO scope, not tied to the view model.
            CoroutineScope(Dispatchers.IO).launch {
                CollectLogClient.service.sendLog()
            }
            AuthMeResult.LivenessFailed
        }
    )

    // Reset uploading flag
    isUploading = false
}
