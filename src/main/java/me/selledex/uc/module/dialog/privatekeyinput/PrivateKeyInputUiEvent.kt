/*
 * Events the private-key dialog receives: a loading toggle, an API failure, or a successful unlock
 * together with the key that was used.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import me.selledex.uc.model.ApiError
import me.selledex.uc.model.UnlockResult

sealed class PrivateKeyInputUiEvent {
    class IsLoading(val isLoading: Boolean) : PrivateKeyInputUiEvent()
    class Failure(val error: ApiError) : PrivateKeyInputUiEvent()
    class Success(val unlockResult: UnlockResult, val key: String) : PrivateKeyInputUiEvent()
}
