/*
 * Uploads the liveness result, fetches it and posts either a success wrapping a file from
 * resultUriFlow's Uri path or a failure to finished.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.solsato.lib.liveness.model.LivenessResult
import java.io.File

internal class UploadAndFetchResult(private val activity: LivenessViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity._showProgress.postValue(Pair(true, 0))
    try {
      activity.livenessUseCase.startUploadResult()
      val livenessResult = activity.livenessUseCase.getLivenessResult()!!
      LivenessViewModel.showFinishFlash(activity)

      // Either the pass flag or a "Done" state counts as success.
      activity._finished.postValue(
          if (livenessResult.isPass || livenessResult.state == "Done") {
              // A missing image uri falls back to an empty path
              LivenessResult.Success(
                  imageFile = File(activity.resultUriFlow.value?.path.orEmpty()),
              )
          } else {
              LivenessResult.Failed
          }
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      activity._finished.postValue(LivenessResult.Failed)
    } finally {
      // Cleared only after the outcome is posted.
      activity.isUploading = false
    }
  }
}
