/*
 * Bundles a context id and four OCR model ids as mutable integers, each defaulting to -1.
 */
package com.solsato.enginelib.engine

data class CardOCRModels(
    var contextId: Int = -1,
    var ocr00: Int = -1,
    var ocr01: Int = -1,
    var ocr01fb: Int = -1,
    var ocr03: Int = -1
)
