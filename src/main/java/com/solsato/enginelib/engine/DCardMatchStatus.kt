/*
 * Nine status values, declared from Mismatch down to Match.
 */
package com.solsato.enginelib.engine

enum class DCardMatchStatus {
    Mismatch,
    NeedMoreFrame,
    CardNotInAnalysisROI,
    CardNotInROI,
    CardTooSmall,
    NeedMoreDeformation,
    NeedHoldCard,
    None,
    Match
}
