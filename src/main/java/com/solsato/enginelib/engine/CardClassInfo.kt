/*
 * Pairs a class name with its attributes; defaults permit no-argument construction.
 */
package com.solsato.enginelib.engine

data class CardClassInfo (
    var name: String = "",
    var attribute: CardClassAttribute = CardClassAttribute(),
)
