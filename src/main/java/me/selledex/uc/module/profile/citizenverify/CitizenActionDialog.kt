/*
 * When triggered, this dialog action unbinds the wallet for its key by launching unbindWallet on
 * the action view model's own scope and dispatcher.
 */
package me.selledex.uc.module.profile.citizenverify

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.module.dialog.DialogAction

class CitizenActionDialog(
    private val fragment: CitizenFragment,
    private val key: String,
) : DialogAction() {

    override fun action() {
        val viewModel = fragment.getViewModelHolder().getActionViewModel()
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.unbindWallet(key)
        }
    }
}
