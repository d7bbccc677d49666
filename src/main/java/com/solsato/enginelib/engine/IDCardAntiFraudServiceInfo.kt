/*
 * Carries a detected card with its match score, match status and reflective score, each defaulting
 * to an empty value.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.CardObject

data class IDCardAntiFraudServiceInfo(
    var card: CardObject = CardObject(),
    var cardMatchScore: Float = 0.0f,
    var cardMatchStatus: CardMatchStatus = CardMatchStatus.None,
    var metalTagReflectiveScore: Float = 0.0f
)
