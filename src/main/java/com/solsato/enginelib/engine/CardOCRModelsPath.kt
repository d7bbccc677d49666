/*
 * Data holder of four mutable string fields, each with a default value.
 */
package com.solsato.enginelib.engine

data class CardOCRModelsPath(
    var ocr00: String = "",
    var ocr01: String = "",
    var ocr01fb: String = "",
    var ocr03: String = ""
)
