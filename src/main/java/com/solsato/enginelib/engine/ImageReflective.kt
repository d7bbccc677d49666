/*
 * Flags glare on an ID card region of a bitmap. A native call scores the region, and scores above
 * params.th pass.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class ImageReflective : NonModelObject() {
    var params : ImageReflectiveParams = ImageReflectiveParams()

    companion object {
        init {
            System.loadLibrary("engine")
        }
        external fun imageReflective(bitmap : Bitmap, vertices : IntArray) : ImageReflectiveReturn
    }

    /**
     * The vertices array goes unchanged to the native scorer, and only the status is set on the
     * Kotlin side.
     */
    fun detect(bitmap : Bitmap, vertices : IntArray) : ImageReflectiveReturn {
        return if (enable()) {
            val ret = imageReflective(bitmap, vertices)
            // The comparison is strictly greater than the threshold: with th 0.3, a score of 0.3
            // gives Reflective and a score of 0.31 gives Pass.
            if (ret.result.score > params.th) {
                ret.result.status = ImageReflectiveStatus.Pass
            } else {
                ret.result.status = ImageReflectiveStatus.Reflective
            }
            ret
        } else {
            ImageReflectiveReturn()
        }
    }
}
