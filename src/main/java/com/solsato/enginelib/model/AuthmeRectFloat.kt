/*
 * Float rectangle as position plus size, all fields zero by default.
 */
package com.solsato.enginelib.model

data class AuthmeRectFloat(
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f
)
