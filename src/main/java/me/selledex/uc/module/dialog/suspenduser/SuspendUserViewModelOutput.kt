/*
 * Output stream of loading and result events for user suspension.
 */
package me.selledex.uc.module.dialog.suspenduser

import kotlinx.coroutines.flow.SharedFlow

interface SuspendUserViewModelOutput {
    val uiState: SharedFlow<SuspendUserUiEvent>
}
