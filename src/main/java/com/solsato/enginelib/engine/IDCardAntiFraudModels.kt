/*
 * Holds integer ids for one context and five models, each defaulting to -1.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudModels(
    var contextId   : Int   = -1,
    var ocr00       : Int   = -1,
    var ocr01       : Int   = -1,
    var ocr01fb     : Int   = -1,
    var idcardantifraud00 : Int   = -1,
    var ocr03       : Int   = -1
)
