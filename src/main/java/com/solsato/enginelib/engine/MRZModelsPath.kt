/*
 * Holds one mutable string per model slot, matching MRZModels' slot names except contextId.
 */
package com.solsato.enginelib.engine

data class MRZModelsPath(
    var ocr00: String = "",
    var ocr01: String = "",
    var ocr01fb: String = "",
    var ocr03: String = "",
    var mrz00: String = "",
    var mrz01: String = ""
)
