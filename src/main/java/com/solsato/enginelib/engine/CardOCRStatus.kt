/*
 * Enumerates the card OCR status values, ending with Pass, Error and None.
 */
package com.solsato.enginelib.engine

enum class CardOCRStatus {
    NoCard,
    WrongCardType,
    PositionNotMatch,
    Reflective,
    Blur,
    Pass,
    Error,
    None
}
