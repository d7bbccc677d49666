/*
 * Pairs a classification result with processing time; run returns defaults when enable() is false.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ProcTime

data class CardClassifyReturn(
    var result: CardClassifyResult = CardClassifyResult(),
    var procTime: ProcTime = ProcTime())
