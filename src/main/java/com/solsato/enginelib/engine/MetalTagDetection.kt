/*
 * Runs the native metal tag check on a bitmap region given by vertices, with no model handle.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class MetalTagDetection : NonModelObject() {
    fun detect(bitmap: Bitmap, vertices: IntArray): MetalTagReturn {
        // When enable() is false the native call is skipped and the default return, with None
        // status and no points, comes back.
        return if (this.enable())
            metalTagDetection(bitmap, vertices)
        else MetalTagReturn()
    }

    companion object {
        init {
            System.loadLibrary("engine")
        }
        external fun metalTagDetection(bitmap: Bitmap, vertices: IntArray): MetalTagReturn
    }
}
