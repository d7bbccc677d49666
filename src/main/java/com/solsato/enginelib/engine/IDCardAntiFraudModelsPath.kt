/*
 * Mutable holder of five model path strings, each defaulting to empty.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudModelsPath(
    var ocr00: String = "",
    var ocr01: String = "",
    var ocr01fb: String = "",
    var idcardantifraud00: String = "",
    var ocr03: String = "",
)
