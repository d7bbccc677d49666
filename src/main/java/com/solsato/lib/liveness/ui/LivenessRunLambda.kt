/*
 * Runs one camera frame through the liveness use case while holding the view model's operation
 * mutex, so frames are processed one at a time. The frame is copied and analysed. The resulting
 * stage and status then go to the event tracker and to the stage and status live data. A final
 * passed result emits the passed file, ends detection and starts one upload. A final failed result
 * ends detection and reports the failure once, unless detection was already cancelled or the
 * timeout flag is not false.
 */
package com.solsato.lib.liveness.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.solsato.common.AuthmeEventTracker
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.enginelib.engine.FASServiceStage
import com.solsato.enginelib.engine.FASServiceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class LivenessRunLambda(
    private val viewModel: LivenessViewModel,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The lock covers the analysis and the flag checks below, so two frames sharing this mutex
        // cannot both see isUploading or isCancelled as false and act twice.
        viewModel.operationMutex.withLock {
            // The use case gets a mutable copy, not the caller's bitmap itself.
            val bitmapCopy = bitmap.copy(bitmap.config!!, true)

            // A null result skips this frame entirely, with no tracking and no live data updates.
            viewModel.livenessUseCase.run(bitmapCopy)?.let {
                LivenessViewModel.handleServiceResult(viewModel, it.result)
                AuthmeEventTrackManager.setCurrentEvent(
                    it.result.stage.let {
                        // Stages with no tracker counterpart fall through to Event.None.
                        when (it) {
                            FASServiceStage.Passive -> AuthmeEventTracker.Event.Passive
                            FASServiceStage.OpenMouth -> AuthmeEventTracker.Event.OpenMouth
                            FASServiceStage.CloseMouth -> AuthmeEventTracker.Event.CloseMouth
                            FASServiceStage.Smile -> AuthmeEventTracker.Event.Smile
                            FASServiceStage.FaceScale -> AuthmeEventTracker.Event.Scale
                            FASServiceStage.Done -> AuthmeEventTracker.Event.Done
                            else -> AuthmeEventTracker.Event.None
                        }
                    }
                )

                AuthmeEventTrackManager.trackDescription(
                    LivenessViewModel.toEventDescription(viewModel, it.result.status)
                )

                // postValue can be called from any thread, unlike setting the value directly.
                viewModel._stageHint.postValue(LivenessViewModel.stageMessage(viewModel, it.result.stage))

                viewModel._statusHint.postValue(LivenessViewModel.statusMessage(viewModel, it.result.status))

                if (it.result.status == FASServiceStatus.Pass
                    && it.result.stage == FASServiceStage.Done
                ) {
                    viewModel.resultUriFlow.emit(it.passedFile)
                    LivenessViewModel.stopLiveness(viewModel)
                    viewModel.isInteractive = false

                    // isUploading is set before the launch and inside the lock, so repeated
                    // Pass/Done frames start only one upload.
                    if (!viewModel.isUploading) {
                        viewModel.stateFlow.value = true
                        viewModel.isUploading = true

                        viewModel.viewModelScope.launch(block = UploadAndFetchResult(viewModel))
                    }
                } else if (
                    it.result.status == FASServiceStatus.Failed
                    && it.result.stage == FASServiceStage.Done
                ) {
                    // A null timeout value also fails this check, so failure is handled only when
                    // the timeout is known to be false.
                    if (!viewModel.isCancelled
                        && viewModel.isTimeout.value == false
                    ) {
                        viewModel.isInteractive = false
                        // Setting isCancelled here makes later Failed/Done frames skip this block.
                        viewModel.isCancelled = true
                        LivenessViewModel.stopLiveness(viewModel)
                        LivenessViewModel.uploadAndFinish(viewModel)
                    }
                }
            }
        }
    }
}
