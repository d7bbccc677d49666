/*
 * Wraps a native MiniFAS model that scores a face rectangle within a bitmap, with ModelObject
 * creating the handle through iniMiniFas.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF

class MiniFAS(mutex: Any) : ModelObject(
    mutex, ::iniMiniFas
) {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun iniMiniFas(name: String): Long
        external fun runMiniFAS(
            modelAddress: Long, bitmap: Bitmap, faceRect: RectF
        ): MiniFASReturn

        external fun setMiniFASTh(modelAddress: Long, th: Float)
        external fun getMiniFASTh(modelAddress: Long): Float
    }

    /**
     * Unlike the metal tag detectors, run has no enable() check and always calls native code.
     */
    fun run(bitmap: Bitmap, faceRect: RectF): MiniFASReturn {
        return runMiniFAS(model, bitmap, faceRect)
    }

    /**
     * Reads and writes the native threshold on every access.
     */
    var th: Float
        get() = getMiniFASTh(model)
        set(th) = setMiniFASTh(model, th)
}
