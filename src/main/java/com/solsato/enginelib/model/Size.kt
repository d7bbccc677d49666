/*
 * Mutable data class pairing width and height, both zero by default.
 */
package com.solsato.enginelib.model

data class Size(
    var width:Int = 0,
    var height:Int = 0
)
