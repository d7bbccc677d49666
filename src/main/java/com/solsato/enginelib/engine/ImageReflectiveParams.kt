/*
 * Holds the threshold that ImageReflective compares scores against, which defaults to 0.3.
 */
package com.solsato.enginelib.engine

data class ImageReflectiveParams(var th: Float = 0.3f)
