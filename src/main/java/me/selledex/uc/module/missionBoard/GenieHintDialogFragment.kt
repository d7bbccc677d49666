/*
 * Shows a genie hint dialog whose confirm button pushes an event to the activity-scoped
 * MissionBoardViewModel, asking it to get the private key, so the view model that the hosting
 * activity shares handles the request. Builder.show creates the dialog and displays it under a
 * fixed tag.
 */
package me.selledex.uc.module.missionBoard

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import me.selledex.uc.databinding.DialogGenieHintBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class GenieHintDialogFragment : MissionBoardDialogBase<DialogGenieHintBinding>() {
    private val viewModel by activityViewModels<MissionBoardViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        // The binding is nullable, so the click listener is attached only when the binding exists.
        binding?.let {
            it.confirmButton?.setOnClickListener {
                viewModel.inputs.onGetPrivateKey.accept(Unit)
            }
        }
    }

    companion object {
        private const val TAG = "GenieHintDialog"
    }

    class Builder {
        fun show(
            manager: FragmentManager,
        ): GenieHintDialogFragment {
            val dialog = GenieHintDialogFragment()
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
