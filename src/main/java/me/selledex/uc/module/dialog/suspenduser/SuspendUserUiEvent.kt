/*
 * UI events: a loading toggle, or a final result with a message.
 */
package me.selledex.uc.module.dialog.suspenduser

sealed class SuspendUserUiEvent {
    class IsLoading(val isLoading: Boolean): SuspendUserUiEvent()
    class OnResult(val isSuccess: Boolean, val text: String): SuspendUserUiEvent()
}
