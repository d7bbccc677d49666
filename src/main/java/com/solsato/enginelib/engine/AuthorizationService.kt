/*
 * Binds engine-library native calls that set a JSON public key and verify a cert with a token.
 */
package com.solsato.enginelib.engine

class AuthorizationService {
    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun setPublicKeyForJson(publicKey: String)

        external fun verifySDK(cert: String, token: String) : Boolean
    }
}
