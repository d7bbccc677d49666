/*
 * Holds a single tunable threshold, th, which defaults to 0.2.
 */
package com.solsato.enginelib.engine

data class ImageReflectiveNNParams(var th : Float = 0.2f)
