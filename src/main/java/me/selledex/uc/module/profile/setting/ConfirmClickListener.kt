/*
 * Confirm handler for the logout dialog. It shows the loading state, then launches the self view
 * model's logout on that model's scope and dispatcher. It ignores which button was pressed.
 */
package me.selledex.uc.module.profile.setting

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ConfirmClickListener(
    private val activity: SettingActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.setLoading(true)
        val selfViewModel = activity.viewModel.selfViewModel
        selfViewModel.viewModelScope.launch(selfViewModel.dispatcher) {
            selfViewModel.logout(activity)
        }
    }
}
