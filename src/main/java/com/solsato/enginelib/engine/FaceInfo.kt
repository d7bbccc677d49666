/*
 * Holds one face's score, box, landmarks and class values, with default arrays of 10 and 50
 * entries.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeRectFloat

data class FaceInfo (
    var score: Float = 0F,
    var box: AuthmeRectFloat = AuthmeRectFloat(),
    var landmark: FloatArray = FloatArray(10),
    var classes: FloatArray = FloatArray(50),
    var classNum: Int = 0
)
