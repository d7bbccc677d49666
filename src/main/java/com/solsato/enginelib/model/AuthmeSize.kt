/*
 * Integer width and height pair, both zero unless set.
 */
package com.solsato.enginelib.model

data class AuthmeSize(
    var width: Int = 0,
    var height: Int = 0
)
