/*
 * Exposes a native string encrypt function from the engine library.
 */
package com.solsato.enginelib.engine

class AuthmeEncrypt {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun encrypt(plaintext: String) : String
    }

}
