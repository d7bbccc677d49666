/*
 * Holds the classified card type, which stays None until classification fills it.
 */
package com.solsato.enginelib.engine

data class CardClassifyResult(
    val cardClass: CardClass = CardClass.None )
