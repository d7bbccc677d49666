/*
 * Asks the nickname view model to check a proposed name; success clears the error and enables
 * submit, and failure shows the duplicate-name text or the exception's message.
 */
package me.selledex.uc.module.dialog.changedisplayname

import me.selledex.uc.R
import me.selledex.uc.network.exception.HttpErrorException

internal suspend fun ChangeDisplayNameInputDialog.verifyName(newName: String) {
    nicknameViewModelProvider.value
        .checkNickname(newName)
        .onSuccess {
            showError(null)
            submitButton.isEnabled = true
        }
        .onFailure { exception ->
            // 11005: the nickname is already taken
            if (exception is HttpErrorException && exception.errorCode == 11005) {
                showError(getString(R.string.dialog_text_helper_nickname_repeat))
            } else showError(exception?.message)
        }
}
