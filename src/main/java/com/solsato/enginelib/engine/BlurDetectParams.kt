/*
 * Holds the sharpness threshold that BlurDetection compares scores against; the default is 100.
 */
package com.solsato.enginelib.engine

data class BlurDetectParams(
    var th : Float = 100f
    )
