/*
 * Classifies mouth state from a landmark array through a native call, using the threshold th from
 * params. When enable() returns false, detect returns an all-default result instead.
 */
package com.solsato.enginelib.engine

class MouthStatusDetection : NonModelObject() {

    var params: MouthStatusDetectionParams = MouthStatusDetectionParams()

    fun detect(landmark: FloatArray): MouthStatusDetectReturn {
        return if (enable())
            mouthStatusDetect(landmark, params.th)
        else
            MouthStatusDetectReturn()
    }

    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun mouthStatusDetect(landmark: FloatArray, threshold: Float): MouthStatusDetectReturn
    }
}
