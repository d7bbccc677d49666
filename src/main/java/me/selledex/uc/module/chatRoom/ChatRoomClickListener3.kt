/*
 * Click listener shared by two screens and selected by kind. Kind 0 forwards the click into the
 * chat view model's viewClicked input. Any other kind reads the meet preference fragment's chip
 * and switch, then launches MeetPreferenceUpdateCoroutine on the shared profile view model's scope
 * and dispatcher.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.getCheckedChipIndices
import me.selledex.uc.module.profile.MeetPreferenceUpdateCoroutine
import me.selledex.uc.module.profile.ProfileViewModelProvider
import me.selledex.uc.module.profile.meetpreference.MeetPreferenceFragment

internal class ChatRoomClickListener3(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as ChatRoomActivity).chatViewModel.inputs().viewClicked().accept(Unit)
            else -> {
                val fragment0 = target as MeetPreferenceFragment
                val binding0 = (fragment0.binding ?: return)

                // Nothing is launched when the binding is gone or no chip is checked. Only the
                // first checked index is used, so checked indices [2, 4] give a type of 2.
                val pType = binding0.meetPreferenceChipGroup.getCheckedChipIndices().firstOrNull() ?: return
                val value = binding0.meetPreferenceSwitch.isChecked

                val viewModel =
                    (fragment0.profileViewModelLazy.value as ProfileViewModelProvider).sharedViewModel
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = MeetPreferenceUpdateCoroutine(viewModel, pType, value)
                )
            }
        }
    }
}
