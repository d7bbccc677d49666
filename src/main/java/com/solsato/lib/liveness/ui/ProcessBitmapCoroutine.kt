/*
 * Runs one camera frame through the liveness use case while holding a mutex, records its timing,
 * and updates the message and hint. When the stage is done, a pass starts verification and a
 * failure starts an upload. The mutex keeps frames from being handled at the same time.
 */
package com.solsato.lib.liveness.ui

import android.graphics.Bitmap
import com.solsato.common.stats.AuthmeUploadStats
import com.solsato.enginelib.engine.FASStage
import com.solsato.enginelib.engine.FASStatus
import timber.log.Timber

internal suspend fun LivenessViewModel.processBitmapLocked(bitmap: Bitmap) {
    mutex.lock()
    try {
        val startNano = System.nanoTime()
        // The use case gets a mutable copy, and the caller's bitmap is left unchanged.
        val mutableBitmap = bitmap.copy(bitmap.config ?: android.graphics.Bitmap.Config.ARGB_8888, true)
        val fasOutput = livenessUseCase.run(mutableBitmap)
        // For example, 25,000,000 ns elapsed becomes 25.0 ms.
        val elapsedMs = (System.nanoTime() - startNano) / 1_000_000f
        Timber.d("[Liveness Perf] frame=%.1fms", elapsedMs)
        AuthmeUploadStats.frame("活體", elapsedMs)
        // This returns early when there is no output or no status, and finally still releases the
        // mutex.
        if (fasOutput == null || fasOutput.result.status == null) return
        val output = fasOutput.result
        handleResult(output)
        mutableMessage.value = stageMessage(fasOutput.result.stage)
        mutableHint.value = statusMessage(fasOutput.result.status)

        when {
            fasOutput.result.status == FASStatus.FAS_Pass &&
                fasOutput.result.stage == FASStage.FAS_Stage_Done -> {
                frameBytes.emit(fasOutput.passedImageData)
                stopLiveness()
                isReady = false
                preCheck = livenessUseCase.lastFrameUploadJob
                beginVerification()
            }

            fasOutput.result.status == FASStatus.FAS_Failed &&
                fasOutput.result.stage == FASStage.FAS_Stage_Done &&
                !isActive && isTimeout().value == false -> {
                isReady = false
                isActive = true
                stopLiveness()
                preCheck = livenessUseCase.lastFrameUploadJob
                runUpload()
            }
        }
    } finally {
        mutex.unlock()
    }
}
