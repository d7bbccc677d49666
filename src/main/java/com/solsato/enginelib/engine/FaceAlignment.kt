/*
 * Wraps a native landmark model. The ModelObject base creates it through iniFaceAlignmentModel.
 * detect then runs faceAlignment on the bitmap and faceRect, or returns an empty
 * FaceAlignmentReturn when enable() is false.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap
import android.graphics.RectF

class FaceAlignment(mutex: Any) : ModelObject(mutex, {
    iniFaceAlignmentModel(it)
}) {
    fun detect(bitmap: Bitmap, faceRect: RectF): FaceAlignmentReturn {
        return if (enable())
            faceAlignment(model, bitmap, faceRect)
        else
            FaceAlignmentReturn()
    }

    companion object {
        /**
         * Loading the engine library here makes the native functions available before detect or
         * model creation calls them.
         */
        init {
            System.loadLibrary("engine")
        }

        // jni
        external fun iniFaceAlignmentModel(modelName: String): Long
        external fun faceAlignment(
            model: Long,
            bitmap: Bitmap,
            faceRect: RectF,
        ): FaceAlignmentReturn
    }
}
