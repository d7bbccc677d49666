/*
 * Native model bindings loaded when the companion initializes; getVersion, getInfo and free each
 * take an Int context id plus the model name.
 */
package com.solsato.enginelib.engine

class AuthmeInference {
    companion object {
        init {
            LibraryLoader.loadEngineLibrary()
        }

        external fun init(modelName: String, modelPath: String): Int

        external fun getVersion(contextId: Int, modelName: String): String

        external fun getInfo(contextId: Int, modelName: String): String

        external fun free(contextId: Int, modelName: String): Int
    }
}
