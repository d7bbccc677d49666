/*
 * Wraps a native neural-network metal tag detector. The ModelObject base receives
 * iniMetalTagDetectModel to create the model, and its `model` handle is passed to every native
 * call. detect skips inference when disabled.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class MetalTagDetectionNN(
    mutex: Any,
) : ModelObject(
    mutex,
    ::iniMetalTagDetectModel,
) {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun iniMetalTagDetectModel(name: String): Long
        external fun metalTagDetectNN(
            modelAddress: Long,
            bitmap: Bitmap,
            vertices: IntArray,
        ): MetalTagNNReturn
        external fun setMetalTagTh(modelAddress: Long, threshold: Float)
        external fun getMetalTagTh(modelAddress: Long): Float
    }

    /**
     * Nothing is cached here: every get and set crosses into native code on the current model
     * handle.
     */
    var threshold: Float
        get() = getMetalTagTh(model)
        set(value) = setMetalTagTh(model, value)

    fun detect(bitmap: Bitmap, vertices: IntArray): MetalTagNNReturn {
        return if (this.enable())
            metalTagDetectNN(model, bitmap, vertices)
        else MetalTagNNReturn()
    }
}
