/*
 * Wraps native card detection: detect passes the bitmap and optional ROI array to the native call
 * with the model handle, or returns a default empty result when not enabled.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class CardDetection(mutex: Any) : ModelObject(mutex, Companion::iniCardDetectModel) {
    fun detect(
        bitmap: Bitmap,
        roiArray: IntArray = intArrayOf()
    ): CardDetectionReturn =
        if (enable()) {
            cardDetection(model, bitmap, roiArray)
        } else CardDetectionReturn()

    companion object {

        init {
            // Runs once, on first use of the companion, so the native library is loaded before
            // either external function is called.
            System.loadLibrary("engine")
        }

        external fun iniCardDetectModel(modelPath: String): Long

        external fun cardDetection(
            model: Long,
            bitmap: Bitmap,
            roiArray: IntArray = intArrayOf()
        ): CardDetectionReturn
    }
}
