/*
 * Handles the confirm tap: marks the dialog loading and passes the chosen birthday and a
 * dialog-bound result callback to the view model's updateBirthday.
 */
package me.selledex.uc.module.dialog.changebirthday

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.local.dao.IdDeleteLambda

class BirthdayConfirmClickListener(
    private val dialog: ChangeBirthdayDialog,
    private val birthday: Long,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 防重複點擊
        dialog.binding?.let { it.okButton.isEnabled = false }

        dialog.loading = true
        val viewModel = dialog.viewModel
        val onResult = IdDeleteLambda(dialog, 1)
        // Runs off the main thread in viewModelScope, so it is cancelled with the view model, not
        // with the dialog.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateBirthday(birthday, onResult)
        }
    }
}
