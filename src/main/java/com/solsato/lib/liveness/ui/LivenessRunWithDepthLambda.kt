/*
 * Follows the same per-frame flow as the plain liveness run, but analyses the frame together with
 * an optional overlay bitmap through the depth-aware use case call. Everything runs under the view
 * model's operation mutex. The frame is copied immutably, and the overlay, when present, is
 * converted by the view model before analysis. The results drive the event tracker and the stage
 * and status live data. On the final stage, a pass triggers one upload and a failure triggers a
 * single failure report.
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

internal class LivenessRunWithDepthLambda(
    private val viewModel: LivenessViewModel,
    private val bitmap: Bitmap,
    private val overlayBitmap: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.operationMutex.withLock {
            // This copy is immutable, unlike the mutable copy in the plain run, and the use case
            // receives only this snapshot.
            val bitmapCopy = bitmap.copy(bitmap.config!!, false)
            // A null overlay stays null and is passed on as null without any conversion.
            val rotatedOverlayBitmap = overlayBitmap?.let {
                LivenessViewModel.rotateFrame(viewModel, it)
            }

            // A null result means nothing is tracked or posted for this frame.
            viewModel.livenessUseCase.runWithDepth(bitmapCopy, rotatedOverlayBitmap)
                ?.let {
                    LivenessViewModel.handleServiceResult(viewModel, it.result)
                    AuthmeEventTrackManager.setCurrentEvent(
                        it.result.stage.let {
                            // Stages with no tracker counterpart become Event.None.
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

                    viewModel._stageHint.postValue(LivenessViewModel.stageMessage(viewModel, it.result.stage))

                    // postValue is callable from any thread.
                    viewModel._statusHint.postValue(LivenessViewModel.statusMessage(viewModel, it.result.status))

                    if (it.result.status == FASServiceStatus.Pass
                        && it.result.stage == FASServiceStage.Done
                    ) {
                        viewModel.resultUriFlow.emit(it.passedFile)
                        LivenessViewModel.stopLiveness(viewModel)
                        viewModel.isInteractive = false

                        // isUploading is set before the launch and while the lock is held, so only
                        // the first Pass/Done frame starts the upload.
                        if (!viewModel.isUploading) {
                            viewModel.stateFlow.value = true
                            viewModel.isUploading = true

                            viewModel.viewModelScope.launch(block = UploadAndFetchResult(viewModel))
                        }
                    } else if (
                        it.result.status == FASServiceStatus.Failed
                        && it.result.stage == FASServiceStage.Done
                    ) {
                        // Skipped when detection is already cancelled or when the timeout value is
                        // true or null.
                        if (!viewModel.isCancelled
                            && viewModel.isTimeout.value == false
                        ) {
                            viewModel.isInteractive = false
                            // Marking the run cancelled first keeps later Failed/Done frames from
                            // repeating the failure path.
                            viewModel.isCancelled = true
                            LivenessViewModel.stopLiveness(viewModel)
                            LivenessViewModel.uploadAndFinish(viewModel)
                        }
                    }
                }
        }
    }
}
