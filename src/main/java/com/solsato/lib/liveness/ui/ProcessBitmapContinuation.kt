/*
 * Runs one liveness inference on a camera frame paired with a depth frame while holding the view
 * model's mutex, so calls through this mutex never overlap. If no depth frame is given, or
 * rotateAndFit returns null, it hands the frame to the plain processBitmap path and returns.
 * Otherwise it times the depth inference and publishes stage and status text. A finished pass
 * emits the passed image and starts verification, and a finished failure starts an upload.
 */
package com.solsato.lib.liveness.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.solsato.common.stats.AuthmeUploadStats
import com.solsato.enginelib.engine.FASStage
import com.solsato.enginelib.engine.FASStatus
import com.solsato.lib.liveness.FasRunResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** 由 LivenessViewModel.processBitmapWithDepth 啟動的協程主體，在 mutex 保護下處理一組影像與深度圖。 */
internal class ProcessBitmapContinuation(
    private val viewModel: LivenessViewModel,
    private val sourceBitmap: Bitmap,
    private val depthBitmap: Bitmap?,
) {
    suspend operator fun invoke() {
        viewModel.mutex.withLock {
            // 複製一份影像供推論使用
            val inferBitmap = sourceBitmap.copy(sourceBitmap.config ?: Bitmap.Config.ARGB_8888, false)


            // 無深度圖時改走一般影像處理流程
            val depthSized = depthBitmap?.let(viewModel::rotateAndFit)

            if (depthSized == null) {
                // Launching instead of calling inline lets this call return and release the mutex
                // without waiting for processBitmap.
                viewModel.viewModelScope.launch {
                    viewModel.processBitmap(sourceBitmap)
                }
                return
            }

            val inferStartNs = System.nanoTime()
            var res: FasRunResult? = null

            res = viewModel.livenessUseCase.runWithDepth(inferBitmap, depthSized)
            // Elapsed nanoseconds divided by 1e6 give milliseconds, so 12,500,000 ns is logged as
            // 12.5; the time is recorded even when the result is null.
            AuthmeUploadStats.frame("活體", (System.nanoTime() - inferStartNs) / 1e6)
            if (res == null) {
                // A null result ends the call with no UI update.
                return
            }

            val result = res.result
            viewModel.handleResult(result)
            viewModel.mutableMessage.i(LivenessViewModel.stageMessage(result.stage))
            viewModel.mutableHint.i(LivenessViewModel.statusMessage(result.status))
            if (result.status == FASStatus.FAS_Pass && result.stage == FASStage.FAS_Stage_Done) {
                // The passed image is emitted before liveness stops and verification begins.
                viewModel.frameBytes.emit(res.passedImageData)

                viewModel.stopLiveness()
                viewModel.isReady = false
                viewModel.beginVerification()
            } else if (result.status == FASStatus.FAS_Failed &&
                result.stage == FASStage.FAS_Stage_Done &&
                !viewModel.isActive &&
                viewModel.isTimeout().d() == false
            ) {
                viewModel.isReady = false
                // Setting isActive blocks this branch for later failed frames while it stays true.
                viewModel.isActive = true
                viewModel.stopLiveness()
                viewModel.runUpload()
            }
        }
    }
}
