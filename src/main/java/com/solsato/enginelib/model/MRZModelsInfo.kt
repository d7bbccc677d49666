/*
 * Holds a model count plus parallel name and version arrays, six slots each.
 */
package com.solsato.enginelib.model

class MRZModelsInfo {
    companion object{
        const val MRZ_MODEL_NUM =6
    }
    var modelNumber: Int = 0
    var names = Array(MRZ_MODEL_NUM){""}
    var versions = Array(MRZ_MODEL_NUM){""}
}
