/*
 * Wraps a native face detector: detect runs the JNI model on a bitmap, then sets each face's mask
 * status from params.maskTh in Kotlin, while faceTh reads and writes the detection threshold held
 * natively.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class FaceDetection(mutex: Any) : ModelObject(mutex, ::iniFaceDetectModel) {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun iniFaceDetectModel(modelName: String): Long
        external fun faceDetection(model: Long, bitmap: Bitmap): FaceDetectReturn
        external fun setFaceDetectTh(model: Long, th: Float)
        external fun getFaceDetectTh(model: Long): Float
    }

    var params: FaceDetectParams = FaceDetectParams()

    fun detect(bitmap: Bitmap): FaceDetectReturn {
        return if (enable()) {
            val fdr = faceDetection(model, bitmap)
            // Classify each face as masked when its mask score exceeds the threshold
            fdr.result.faces.forEach {
                // The comparison is strict: with maskTh at 0.05, a score[3] of exactly 0.05 gives
                // NoMask.
                it.mask.status = if (it.mask.score[3] > params.maskTh) MaskStatus.HasMask else MaskStatus.NoMask
            }
            fdr
        } else {
            FaceDetectReturn()
        }
    }

    var faceTh: Float
        get() = getFaceDetectTh(model)
        set(th) = setFaceDetectTh(model, th)
}
