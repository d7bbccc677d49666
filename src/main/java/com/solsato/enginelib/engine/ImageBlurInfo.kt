/*
 * Holds one mutable Float score, zero by default, with data-class equality and copying.
 */
package com.solsato.enginelib.engine

data class ImageBlurInfo(
    var score:Float = 0f
)
