package me.selledex.uc.module.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import me.selledex.uc.databinding.DialogRoobieInsufficientBinding

class InsufficientRoobieDialog : BaseHiltSecondaryDialogFragment<DialogRoobieInsufficientBinding>() {
    private val viewModel by viewModels<MeRepositoryViewModel>()

    /**
     * Both buttons only dismiss; nothing is bought or opened from this dialog.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener { dismiss() }
        }
    }
}
