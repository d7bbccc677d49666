/*
 * Declares a suspending lookup of the current verification state.
 */
package com.solsato.lib.model.repository

import com.solsato.lib.model.network.VerificationState

internal interface VerificationStateRepository {
    suspend fun getVerificationState(): VerificationState
}
