/*
 * Runs one camera frame through the FAS service and turns the outcome into a FasRunResult,
 * returning null when the session has not started, no service exists or the service gives no
 * result. Each analysed frame is uploaded first. The run then either finishes, or the frame
 * becomes the use case's previous frame and frameNumber advances.
 */
package com.solsato.lib.liveness

import android.graphics.Bitmap
import android.net.Uri
import com.solsato.lib.utils.getLocalFile

class ProcessFrameLambda(
    private val useCase: LivenessUseCase,
    private val frame: Bitmap,
) {
    operator fun invoke(): FasRunResult? {
        if (!useCase.isStart) return null

        val service = useCase.fasService ?: return null
        val result = service.run(frame) ?: return null

        val file = getLocalFile(frame.hashCode().toString())
        useCase.uploadFrameFileWithStage(result, file, frame, useCase.frameNumber)

        val passed = useCase.isPass(result)
        val resultFile = if (passed) file else null

        return if (useCase.isDone(result)) {
            useCase.stop()
            useCase.stopService()
            val fileUri = Uri.fromFile(resultFile ?: file)
            FasRunResult(result, fileUri)
        } else {
            if (useCase.isFailed(result)) {
                useCase.uploadPreFile(result, useCase.frameNumber)
                useCase.stop()
                useCase.stopService()
            }

            // A later failure uploads this stored frame through uploadPreFile, even when the
            // failing frame arrives on the next call.
            useCase.preBitmap = frame
            useCase.preFile = file
            useCase.frameNumber++

            FasRunResult(result, Uri.fromFile(file))
        }
    }
}
