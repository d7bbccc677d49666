/*
 * Uploads the liveness result, fetches it and posts either a success wrapping a file from
 * resultUriFlow's Uri path or a failure to finished.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.solsato.lib.liveness.model.LivenessResult
import java.io.File

internal class UploadAndFetchResult(private val viewModel: LivenessViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel._showProgress.postValue(Pair(true, 0))
    try {
      viewModel.livenessUseCase.startUploadResult()
      val livenessResult = viewModel.livenessUseCase.getLivenessResult()!!
      LivenessViewModel.showFinishFlash(viewModel)

      // Either the pass flag or a "Done" state counts as success.
      viewModel._finished.postValue(
          if (livenessResult.isPass || livenessResult.state == "Done") {
              // A missing image uri falls back to an empty path
              LivenessResult.Success(
                  imageFile = File(viewModel.resultUriFlow.value?.path.orEmpty()),
              )
          } else {
              LivenessResult.Failed
          }
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      viewModel._finished.postValue(LivenessResult.Failed)
    } finally {
      // Cleared only after the outcome is posted.
      viewModel.isUploading = false
    }
  }
}
