/*
 * Runs native face-pose detection on a landmark array only when enable() is true, otherwise
 * returning a default result.
 */
package com.solsato.enginelib.engine

class FacePoseDetection : NonModelObject() {
    companion object{
        init {
            System.loadLibrary("engine")
        }

        external fun facePoseDetect(landmark: FloatArray) : FacePoseReturn
    }

    fun detect(landmark : FloatArray) : FacePoseReturn{
        return if (enable()) facePoseDetect(landmark)
        else FacePoseReturn()
    }
}
