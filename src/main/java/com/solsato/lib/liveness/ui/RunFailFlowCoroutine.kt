/*
 * Sets the UI state to Confirm, then reports a cancel-button finish.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.common.AuthMeResult

private fun LivenessViewModel.runFailFlow() {
    mutableUiState.i(ActionState.Confirm)
    _finished.i(AuthMeResult.Liveness_Canceled_btn)
}
