/*
 * Runs native eye status detection on a landmark array, using params.th as the threshold when
 * enabled.
 */
package com.solsato.enginelib.engine

class EyeStatusDetection: NonModelObject() {
    var params = EyeStatusDetectionParams()
    
    fun detect(landmark: FloatArray): EyeStatusDetectReturn {
        // When disabled, the defaults give score 0 and status None.
        if (!enable()) return EyeStatusDetectReturn()
        return eyeStatusDetect(landmark, params.th)
    }

    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun eyeStatusDetect(landmark: FloatArray, threshold: Float): EyeStatusDetectReturn
    }
}
