/*
 * Kotlin bindings to native engine functions, declared external on the companion object, whose
 * init loads the engine library before any call.
 */
package com.solsato.enginelib.engine

class AuthmeEngine {
    companion object {
        init {
            LibraryLoader.loadEngineLibrary()
        }

        external fun verify(cert: String, token: String): Boolean

        external fun getModelName(model: String): String

        external fun getLog(): String

        external fun setReportKey(publicKey: String): Boolean
    }
}
