/*
 * Decides whether an ID card region of a bitmap is in color or gray. A native call scores the
 * region given by vertices, and the score is then compared against params.th.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class IDCardColorDetection : NonModelObject() {
    var params : IDCardColorDetectParams = IDCardColorDetectParams()

    companion object {
        init {
            System.loadLibrary("engine")
        }
        external fun idCardColorDetection(bitmap : Bitmap, vertices : IntArray) : IDCardColorDetectReturn
    }

    fun detect(bitmap : Bitmap, vertices : IntArray) : IDCardColorDetectReturn {
        return if (enable()) {
            val ret = idCardColorDetection(bitmap, vertices)
            // The comparison is strictly greater than the threshold: with th 15, a score of 15.0
            // gives Gray and a score of 15.1 gives Color.
            if (ret.result.score > params.th) {
                ret.result.status = IDCardColorDetectStatus.Color
            } else {
                ret.result.status = IDCardColorDetectStatus.Gray
            }
            ret
        } else {
            // When enable() is false, returns the defaults: score 0 and status None.
            IDCardColorDetectReturn()
        }
    }
}
