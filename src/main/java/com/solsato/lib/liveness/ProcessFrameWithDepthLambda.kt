/*
 * Follows the same flow as the colour-only frame processor, but passes a depth bitmap with the
 * frame to runWithDepth. The local file name comes from the frame index, not from the bitmap.
 */
package com.solsato.lib.liveness

import android.graphics.Bitmap
import android.net.Uri
import com.solsato.lib.utils.getLocalFile
import java.io.File

class ProcessFrameWithDepthLambda(
    private val useCase: LivenessUseCase,
    private val frame: Bitmap,
    private val depthFrame: Bitmap?,
) {
    operator fun invoke(): FasRunResult? {
        if (!useCase.isStart) return null

        var resultFile: File? = null
        // The name is the current counter as text, so frame 3 maps to a file named from "3". It is
        // computed before the service check, even when the call returns null.
        val file = getLocalFile(useCase.frameNumber.toString())
        val service = useCase.fasService ?: return null
        val result = service.runWithDepth(frame, depthFrame) ?: return null

        useCase.uploadFrameFileWithStage(result, file, frame, useCase.frameNumber)
        resultFile = if (useCase.isPass(result)) file else null

        return if (useCase.isDone(result)) {
            useCase.stop()
            useCase.stopService()
            val fileUri = Uri.fromFile(resultFile ?: file)
            FasRunResult(result, fileUri)
        } else {
            // A failed frame still falls through to be stored as the previous frame and to advance
            // the counter.
            if (useCase.isFailed(result)) {
                useCase.uploadPreFile(result, useCase.frameNumber)
                useCase.stop()
                useCase.stopService()
            }

            useCase.preBitmap = frame
            useCase.preFile = file
            useCase.frameNumber++

            FasRunResult(result, Uri.fromFile(file))
        }
    }
}
