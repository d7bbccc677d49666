/*
 * Uploads one analysed frame's info file. It brackets the upload with start and end tracking
 * events, and the end event carries the elapsed time. Frames that are not key frames are skipped
 * unless full-frame upload is on.
 */
package com.solsato.lib.liveness

import android.graphics.Bitmap
import com.solsato.common.AuthmeEventTracker
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.enginelib.engine.FASServiceResult
import com.solsato.lib.AuthMe
import java.io.File

class UploadTrackingLambda(
    private val result: FASServiceResult,
    private val useCase: LivenessUseCase,
    private val file: File,
    private val bitmap: Bitmap,
    private val frameNumber: Int
) {
    suspend operator fun invoke() {
        // Only key frames are uploaded unless full-frame upload is enabled.
        if (!AuthMe.isFullFrameEnabled() && result.iIsKeyFrame != 1) return

        AuthmeEventTrackManager.trackDescription(AuthmeEventTracker.Description.UploadingStart)
        useCase.uploadTime = System.currentTimeMillis()
        useCase.uploadInfoFile(result, file, bitmap, frameNumber)
        // The duration is read back from the shared field, so a start at 1000 ms and an end at
        // 1350 ms report 350.
        AuthmeEventTrackManager.trackDescription(
            AuthmeEventTracker.Description.UploadingEnd,
            System.currentTimeMillis() - useCase.uploadTime
        )
    }
}
