/*
 * This action hides the bottom sheet, not shows it. It launches the suspending hide() in the
 * supplied scope, so callers need not be coroutines themselves.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
