package me.selledex.uc.module.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import me.selledex.uc.databinding.DialogRoobieInsufficientBinding

class InsufficientRoobieDialog : BaseHiltSecondaryDialogFragment<DialogRoobieInsufficientBinding>() {
    private val viewModel by viewModels<MeRepositoryViewModel>()

    /**
     * The buttons do as RoobieInsufficientDialog's: cancel runs the PARAM_ON_DISMISS action that the callers
     * hand over, confirm leads to more Roobies.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.let { bindButtons(it) }
    }
}
