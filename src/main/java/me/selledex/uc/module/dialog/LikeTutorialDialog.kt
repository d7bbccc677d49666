/*
 * Shows a tutorial dialog whose only button dismisses it. show creates a new instance and shows it
 * under a fixed tag.
 */
package me.selledex.uc.module.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.selledex.uc.databinding.DialogLikeTutorialBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class LikeTutorialDialog : BaseBindingDialogFragment<DialogLikeTutorialBinding>() {

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.button?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "LikeTutorialDialog"

        fun show(manager: FragmentManager): LikeTutorialDialog {
            val dialog = LikeTutorialDialog()
            // Exceptions thrown by show reach the caller.
            dialog.show(manager, TAG)
            return dialog
        }
    }

}
