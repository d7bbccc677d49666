/*
 * Thresholds and target card type for OCR checks, all defaulting to zero and CardClass.None.
 */
package com.solsato.enginelib.engine

data class CardOCRParams(
    var cardClassifyTh: Float = 0f,
    var reflectiveMaskTh: Float = 0f,
    var reflectiveTriggerTh: Float = 0f,
    var blurTh: Float = 0f,
    var cardMatchTh: Float = 0f,
    var targetCardType: CardClass = CardClass.None
)
