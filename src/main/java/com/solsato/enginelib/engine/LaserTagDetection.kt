/*
 * Wraps a native laser-tag model: ModelObject is given iniLaserTagModel, which returns a Long
 * handle, and detect and threshold pass the inherited model to JNI calls. detect runs native code
 * only when enable() is true, otherwise returning a default LaserTagReturn.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class LaserTagDetection(mutex: Any): ModelObject(mutex, ::iniLaserTagModel) {
    companion object {
        external fun iniLaserTagModel(modelPath: String): Long

        external fun laserTagDetection(model: Long, bitmap: Bitmap, vertices: IntArray): LaserTagReturn

        external fun setLaserTagTh(model: Long, threshold: Float)

        external fun getLaserTagTh(model: Long): Float

        init {
            System.loadLibrary("engine")
        }
    }

    fun detect(bitmap: Bitmap, vertices: IntArray): LaserTagReturn {
        val ret: LaserTagReturn

        if (enable()) {
            ret = laserTagDetection(model, bitmap, vertices)
        } else {
            ret = LaserTagReturn()
        }

        return ret
    }

    /**
     * There is no backing field, so each read or write goes to the native model and nothing is
     * cached here.
     */
    var threshold
        get() = getLaserTagTh(model)
        set(value) { setLaserTagTh(model, value) }
}
