/*
 * Wraps a native reflection-detection model from the engine library by passing
 * iniReflectionDetectModel to ModelObject and using the inherited model handle. detect runs native
 * inference on a bitmap within the given corner vertices. Two thresholds are exposed: triggerTh is
 * kept in Kotlin params and decides between Pass and Reflective, while maskThreshold is read from
 * and written to the native model.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class ReflectionDetection(mutex: Any) : ModelObject(mutex, Companion::iniReflectionDetectModel) {
    private var params: ImageReflectiveNNParams = ImageReflectiveNNParams()

    var triggerTh: Float
        get() = params.th
        set(trigger){
            params.th = trigger
        }

    var maskThreshold: Float
        get() = getReflectionDetectTh(model)
        set(mask){
            setReflectionDetectTh(model, th = mask)
        }

    fun detect(bitmap: Bitmap, vertices: IntArray): ImageReflectiveReturn {
        val irr: ImageReflectiveReturn
        if (enable()) {
            irr = runRefectionDetect(model, bitmap, vertices)
            // A score strictly below the trigger threshold passes; for example, with th 0.5, a
            // score of 0.49 is Pass and 0.5 is Reflective.
            irr.result.status = if (irr.result.score < params.th) {
                ImageReflectiveStatus.Pass
            } else {
                ImageReflectiveStatus.Reflective
            }
        } else {
            // When disabled, this returns a default ImageReflectiveReturn without calling into
            // native code.
            irr =  ImageReflectiveReturn()
        }
        return irr
    }

    companion object {
        init {
            // This loads the native library when the companion is first initialized, before any
            // external function can run.
            System.loadLibrary("engine")
        }
        external fun iniReflectionDetectModel(modelName: String): Long
        external fun runRefectionDetect(
            model: Long,
            bitmap: Bitmap?,
            fixedCorners: IntArray?
        ): ImageReflectiveReturn
        external fun getReflectionDetectTh(model: Long): Float
        external fun setReflectionDetectTh(model: Long, th: Float)
    }
}
