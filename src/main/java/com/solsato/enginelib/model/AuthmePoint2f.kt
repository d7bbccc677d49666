/*
 * Mutable two-dimensional float point; both coordinates default to zero.
 */
package com.solsato.enginelib.model

data class AuthmePoint2f(
    var x: Float = 0f,
    var y: Float = 0f
)
