/*
 * Holds parallel name and version arrays of fixed length four, both filled with empty strings,
 * plus a modelNumber count starting at zero.
 */
package com.solsato.enginelib.model

class FASModelsInfo {
    var modelNumber: Int = 0
    var names: Array<String> = Array(FAS_MODEL_NUM) {""}
    var versions: Array<String> = Array(FAS_MODEL_NUM) {""}
    companion object {
        const val FAS_MODEL_NUM: Int = 4
    }
}
