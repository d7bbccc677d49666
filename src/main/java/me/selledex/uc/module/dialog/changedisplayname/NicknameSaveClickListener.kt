/*
 * Handles the save tap: marks the dialog loading, reads the typed name and sends it with a
 * dialog-bound callback to updateDisplayName on the IO dispatcher.
 */
package me.selledex.uc.module.dialog.changedisplayname

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.local.dao.DraftStatusOrDisplayNameCallback

class NicknameSaveClickListener(
    private val dialog: ChangeDisplayNameInputDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.loading = true

        // The name is read on the main thread before launching, since views must not be touched
        // from the IO dispatcher.
        val name = dialog.editText.text.toString()

        val viewModel = dialog.userViewModelProvider.value
        val onResult = DraftStatusOrDisplayNameCallback(dialog, 1)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateDisplayName(name, onResult)
        }
    }
}
