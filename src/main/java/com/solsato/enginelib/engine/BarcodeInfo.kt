/*
 * Mutable data holder pairing two string fields; defaults allow no-argument construction.
 */
package com.solsato.enginelib.engine

data class BarcodeInfo (
    var field1: String = "",
    var field2: String = "",
)
