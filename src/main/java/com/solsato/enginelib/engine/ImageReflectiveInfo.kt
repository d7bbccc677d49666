/*
 * Wraps a single mutable Float score that starts at zero unless given.
 */
package com.solsato.enginelib.engine

data class ImageReflectiveInfo(
    var score:Float = 0f
)
