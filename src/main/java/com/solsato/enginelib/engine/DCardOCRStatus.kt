/*
 * Enumerates eight card check outcomes, among them Pass, Error and None.
 */
package com.solsato.enginelib.engine

enum class DCardOCRStatus {
    NoCard,
    WrongCardType,
    PositionNotMatch,
    Reflective,
    Blur,
    Pass,
    Error,
    None
}
