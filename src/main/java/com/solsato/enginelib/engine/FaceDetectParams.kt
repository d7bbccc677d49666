/*
 * Detection tuning; maskTh is the score a face must exceed to count as masked.
 */
package com.solsato.enginelib.engine

data class FaceDetectParams(
    var maskTh: Float = 0.05f,
)
