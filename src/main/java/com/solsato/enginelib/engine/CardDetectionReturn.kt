/*
 * Pairs a card detection result with its processing time, both defaulting to empty objects.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class CardDetectionReturn(
    var result: CardDetectResult = CardDetectResult(),
    var procTime: ProcTime = ProcTime()
)
