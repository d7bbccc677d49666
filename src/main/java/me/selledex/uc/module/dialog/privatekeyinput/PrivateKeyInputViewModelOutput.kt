/*
 * Event stream the dialog collects for loading, failure and success updates.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import kotlinx.coroutines.flow.SharedFlow

interface PrivateKeyInputViewModelOutput {
    val uiEvent: SharedFlow<PrivateKeyInputUiEvent>
}
