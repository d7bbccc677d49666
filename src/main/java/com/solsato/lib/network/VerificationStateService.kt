/*
 * Retrofit suspend call that reads the verification state from the identity-verification v1 API,
 * taking no parameters.
 */
package com.solsato.lib.network

import com.solsato.lib.model.network.VerificationStateResponse
import retrofit2.http.GET

interface VerificationStateService {
    @GET("/api/identity-verification/v1/verification/state")
    suspend fun getVerificationState(): VerificationStateResponse
}
