/*
 * Wraps a native MRZ model whose handle comes from iniMRZDetection, which is handed to
 * ModelObject. detect calls mrzDetect with the inherited model only when enable() is true;
 * otherwise it returns a default result with zero vertices.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class MRZDetection(mutex: Any): ModelObject(mutex, ::iniMRZDetection) {
    companion object {
        external fun iniMRZDetection(modelPath: String): Long

        external fun mrzDetect(model: Long, bitmap: Bitmap, vertices: IntArray): MRZDetectionReturn

        init {
            System.loadLibrary("engine")
        }
    }

    fun detect(bmp: Bitmap, vertices: IntArray): MRZDetectionReturn {
        return if (enable()) mrzDetect(model, bmp, vertices) else MRZDetectionReturn()
    }
}
