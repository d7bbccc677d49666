/*
 * Fetches the verification state through VerificationStateService and rebuilds it so that no field
 * of the returned value is null.
 */
package com.solsato.lib.model.repository

import com.solsato.lib.AuthMe
import com.solsato.lib.model.network.VerificationState
import com.solsato.lib.network.VerificationStateService

internal class VerificationStateRepositoryImpl : VerificationStateRepository {
    private val service: VerificationStateService =
        AuthMe.api.create(VerificationStateService::class.java)

    override suspend fun getVerificationState(): VerificationState {
        // The response itself may be null, which the safe calls below allow for.
        val verificationState = service.getVerificationState()
        // If the response or any of its fields is null, orEmpty supplies an empty value instead.
        return VerificationState(
            state = verificationState?.state.orEmpty(),
            code = verificationState?.code.orEmpty(),
            customDetails = verificationState?.customDetails.orEmpty(),
        )
    }
}
