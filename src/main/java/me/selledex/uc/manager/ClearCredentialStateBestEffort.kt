/*
 * Wraps a CredentialManager so the stored credential state can be cleared by invoking this object
 * as a suspending function.
 */
package me.selledex.uc.manager

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

/**
 * Clears [CredentialManager]'s cached credential state.
 */
class ClearCredentialStateBestEffort(private val manager: CredentialManager) {
    suspend operator fun invoke() {
        manager.clearCredentialState(ClearCredentialStateRequest())
    }
}
