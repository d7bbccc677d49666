/*
 * Uploads the liveness result, fetches it and posts either a success wrapping a file from
 * currentStatus's Uri path or a failure to isVerifying.
 */
package com.solsato.lib.liveness.ui

import android.net.Uri
import com.solsato.lib.liveness.model.LivenessResult
import java.io.File

private suspend fun uploadAndFetchResult(activity: LivenessViewModel) {
    activity.getReady().postValue(Pair(true, 0))
    activity.livenessUseCase.startUploadResult()
    val livenessResult = activity.livenessUseCase.getLivenessResult()
    activity.startVerification()

    // Either the pass flag or a "Done" state counts as success.
    activity.isVerifying.postValue(
        if (livenessResult.isPass || livenessResult.state == "Done") {
            // A missing image uri falls back to an empty path
            LivenessResult.Success(
                image = File((activity.currentStatus.value as Uri?)?.path.orEmpty()),
            )
        } else {
            LivenessResult.Failed
        }
    )
    // Cleared only after the outcome is posted.
    activity.isUploading = false
}
