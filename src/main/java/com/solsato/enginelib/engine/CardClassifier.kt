/*
 * Wraps a native card classification model: ModelObject receives the model initializer, and every
 * call passes the getModel() handle to the native classifier or threshold accessors.
 */
package com.solsato.enginelib.engine

import android.graphics.Bitmap

class CardClassifier(mutex: Any) : ModelObject(mutex, ::iniCardClassificationModel) {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        // functions for classifier
        external fun iniCardClassificationModel(modelName: String) : Long

        external fun cardClassification(jlModel: Long, bitmap: Bitmap, vertices: IntArray) : CardClassifyReturn

        external fun getCardClassifyTh(jlModel: Long) : Float

        external fun setCardClassifyTh(jlModel: Long, th: Float)
    }

    /**
     * Has no backing field; every read and write goes to the native model, so it always reflects
     * the model's current threshold.
     */
    var threshold: Float
        get() = getCardClassifyTh(getModel())
        set(value) { setCardClassifyTh(getModel(), value)}

    fun run(bitmap: Bitmap, vertices: IntArray) : CardClassifyReturn {
        return if (enable()) {
            cardClassification(getModel(), bitmap, vertices)
        } else CardClassifyReturn()
    }
}
