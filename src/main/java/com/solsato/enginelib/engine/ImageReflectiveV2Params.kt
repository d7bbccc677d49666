/*
 * Defaults for ImageReflectiveV2: th classifies the native score, and lightTh is passed to native
 * code.
 */
package com.solsato.enginelib.engine

data class ImageReflectiveV2Params(var th: Float = 5.0f, var lightTh: Int = 237 )
