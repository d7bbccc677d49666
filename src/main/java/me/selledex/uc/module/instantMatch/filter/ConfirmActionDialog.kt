/*
 * Runs the confirm action for one of two screens, chosen by type. Type 0 passes the payload as
 * gender options to the filter dialog's confirm view model. Any other type switches the profile's
 * active pet to the payload's id.
 */
package me.selledex.uc.module.instantMatch.filter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.GenderOptions
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.profile.roo.ActivePetSwitchCoroutine
import me.selledex.uc.module.profile.roo.RooProfileFragment

class ConfirmActionDialog(
    private val target: Fragment,
    private val payload: Parcelable,
    private val type: Int,
) : DialogAction() {
    override fun action() {
        // The casts are unchecked, so a target or payload that does not match the type throws
        // ClassCastException.
        when (type) {
            0 -> (target as InstantChatFilterDialog).viewModel
                .confirmViewModel.confirmedGenderOptions
                .accept(payload as GenderOptions)

            else -> (target as RooProfileFragment).viewModel
                .self.apply {
                    val petId = (payload as NFTPet).id

                    // The switch runs in the view model's scope on its dispatcher, so action
                    // returns before the switch finishes.
                    viewModelScope.launch(dispatcher) {
                        ActivePetSwitchCoroutine(
                            viewModel = this@apply,
                            petId = petId,
                        ).run()
                    }
                }
        }
    }
}
