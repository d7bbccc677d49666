/*
 * Three string paths named like the face fields of FASModels, empty by default.
 */
package com.solsato.enginelib.engine

data class FASModelsPath(
    var face00: String = "",
        var face01: String = "",
        var face02: String = ""
)
