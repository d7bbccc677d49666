/*
 * Holds a context and six model slots as mutable integers, each starting at -1.
 */
package com.solsato.enginelib.engine

data class MRZModels(
    var contextId: Int = -1,
    var ocr00: Int = -1,
    var ocr01: Int = -1,
    var ocr01fb: Int = -1,
    var ocr03: Int = -1,
    var mrz00: Int = -1,
    var mrz01: Int = -1
)
