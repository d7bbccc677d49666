/*
 * Shows a dialog whose button starts SetupPasswordActivity without the extra, which opens the
 * new-password flow. The dialog closes itself only when that activity returns RESULT_OK.
 */
package me.selledex.uc.module.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import me.selledex.uc.databinding.DialogSetupPasswordBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class SetupPasswordDialog : BaseBindingDialogFragment<DialogSetupPasswordBinding>() {

    companion object {
        private const val TAG = "SetupPasswordDialog"

        fun show(manager: FragmentManager) {
            SetupPasswordDialog()
                .show(manager, TAG)
        }
    }

    /**
     * The launcher is registered as a property so it exists before the fragment is created, as
     * registerForActivityResult requires; any other result leaves the dialog open.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Allowing state loss means the dismiss does not throw if the fragment's state was
                // already saved.
                dismissAllowingStateLoss()
            }
        }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    /**
     * If binding is null, run is skipped and no click listener is set.
     */
    private fun setupUI() = binding?.run {
        button.setOnClickListener {
            launcher.launch(Intent(context, SetupPasswordActivity::class.java))
        }
    }
}
