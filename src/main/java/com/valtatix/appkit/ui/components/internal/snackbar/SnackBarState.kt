/*
 * Shows short snackbars on one host; success and error messages take the same path and look alike.
 */
package com.valtatix.appkit.ui.components.internal.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Short messages over the modal: what succeeded or failed. */
class SnackBarState(private val scope: CoroutineScope, val hostState: SnackbarHostState = SnackbarHostState()) {
    fun showSuccessSnack(message: String) = show(message)
    fun showErrorSnack(message: String) = show(message)

    private fun show(message: String) {
        scope.launch {
            // Dismissing the visible snackbar lets the new one appear without waiting out its
            // duration.
            hostState.currentSnackbarData?.dismiss()
            hostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
