/*
 * Scores reflection in a bitmap, given vertices, through native code, then labels the score
 * against params.th. detect calls native code only when enable() is true; otherwise it returns a
 * default ImageReflectiveReturn without applying the threshold.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class ImageReflectiveV2: NonModelObject() {
    companion object {

        external fun imageReflectiveV2(bitmap: Bitmap, vertices: IntArray, lightTh: Int): ImageReflectiveReturn


        init {
            System.loadLibrary("engine")
        }
    }

    var params: ImageReflectiveV2Params = ImageReflectiveV2Params();

    fun detect(bitmap: Bitmap, vertices: IntArray): ImageReflectiveReturn {
        val irr: ImageReflectiveReturn

        if (enable()) {
            irr = imageReflectiveV2(bitmap, vertices, params.lightTh)

            // The comparison is strict: with th 5.0, a score of 4.9 is Pass and 5.0 is Reflective.
            if(irr.result.score < params.th) {
                irr.result.status = ImageReflectiveStatus.Pass
            } else  {
                irr.result.status = ImageReflectiveStatus.Reflective
            }
        } else {
            irr = ImageReflectiveReturn()
        }

        return irr
    }

}
