/*
 * Scores image sharpness in native code and labels the score against a configurable threshold,
 * returning default values when enable() is false.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class BlurDetection : NonModelObject() {

    var param = BlurDetectParams()

    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun imageSharpness(bitmap: Bitmap, vertices: IntArray) : BlurDetectReturn
    }

    fun detect(bitmap: Bitmap, vertices: IntArray) : BlurDetectReturn {
        return if (enable()) {
            val bdr = imageSharpness(bitmap, vertices)
            // Only a strictly greater score passes: with th 100, a score of 100.0 is Blur and
            // 100.5 is Pass.
            bdr.result.status = if (bdr.result.score > param.th) BlurDetectStatus.Pass else BlurDetectStatus.Blur
            bdr
        } else BlurDetectReturn()
    }
}
