/*
 * Uploads the stored previous frame at most once per session flag, as PNG.
 */
package com.solsato.lib.liveness

import android.graphics.Bitmap
import com.solsato.enginelib.engine.FASServiceResult

class UploadPreFileLambda(
    private val useCase: LivenessUseCase,
    private val result: FASServiceResult,
    private val frameNumber: Int
) {
    suspend operator fun invoke() {
        val file = useCase.preFile ?: return
        val bitmap = useCase.preBitmap ?: return

        if (useCase.preImageUploaded) return

        useCase.preImageUploaded = true
        // The stored frame belongs to the prior call, so frameNumber 5 uploads as index 4.
        useCase.uploadInfoFile(result, file, bitmap, frameNumber - 1, Bitmap.CompressFormat.PNG)
    }
}
