/*
 * Wraps a native anti-spoofing model whose handle comes from the initializer passed to the base
 * class; run and the th and frameNum properties all pass that handle straight to JNI calls.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class FaceAntiSpoofing(mutex: Any) : ModelObject(mutex, ::iniFaceAntiSpoofingModel) {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun iniFaceAntiSpoofingModel(modelName: String): Long
        external fun faceAntiSpoofing(model: Long, bitmap: Bitmap, landmark: FloatArray): FaceAntiSpoofingReturn
        external fun setFASTh(model: Long, th: Float)
        external fun getFASTh(model: Long): Float
        external fun setFASFrameNum(model: Long, frameNum: Int)
        external fun getFASFrameNum(model: Long): Int
    }

    /**
     * When enable() is false, no native call is made and a default result with status None is
     * returned.
     */
    fun run(bitmap: Bitmap, landmark: FloatArray): FaceAntiSpoofingReturn {
        return if (enable()) {
            faceAntiSpoofing(model, bitmap, landmark)
        } else {
            FaceAntiSpoofingReturn()
        }
    }

    var th: Float
        get() = getFASTh(model)
        set(th) = setFASTh(model, th)

    var frameNum: Int
        get() = getFASFrameNum(model)
        set(frameNum) = setFASFrameNum(model, frameNum)
}
