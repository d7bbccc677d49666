/*
 * Holds the score threshold for color detection, which defaults to 15.
 */
package com.solsato.enginelib.engine

data class IDCardColorDetectParams(var th : Float = 15.0f)
