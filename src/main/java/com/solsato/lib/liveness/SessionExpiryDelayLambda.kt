/*
 * Suspends for expiredIn seconds, then returns true to signal session expiry.
 */
package com.solsato.lib.liveness

import kotlinx.coroutines.delay

class SessionExpiryDelayLambda(private val useCase: LivenessUseCase) {
    suspend operator fun invoke(): Boolean {
        delay(useCase.expiredIn * 1000L)
        return true
    }
}
