/*
 * Loads the native engine library on first companion use and declares two native entry points,
 * verifySDK and setPublicKeyForJson.
 */
package com.solsato.enginelib.engine

class deprecated_AuthorizationService {

    companion object {
        init {
            System.loadLibrary("engine")
        }

        external fun verifySDK(cert: String, token: String): Boolean;
        external fun setPublicKeyForJson(publicKey: String)
    }
}
