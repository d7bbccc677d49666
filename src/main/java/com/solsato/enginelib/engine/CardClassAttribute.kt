/*
 * Mutable holder of four card-class attribute strings; every property has a default.
 */
package com.solsato.enginelib.engine

data class CardClassAttribute (
    var country: String = "",
    var document: String = "",
    var fragment: String = "",
    var variance: String = "",
)
