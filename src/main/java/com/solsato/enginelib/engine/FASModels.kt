/*
 * Integer ids for a context and three face entries, each defaulting to -1.
 */
package com.solsato.enginelib.engine

data class FASModels(
    var contextId: Int = -1,
    var face00: Int = -1,
        var face01: Int = -1,
        var face02: Int = -1
)
