/*
 * Unlock-profile dialog that shows the cost in its description, with cancel as a plain dismiss and
 * confirm handled by UnlockProfileConfirmClickListener.
 */
package me.selledex.uc.module.dialog.unlockprofile

import android.os.Bundle
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogUnlockProfileBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.module.likeList.UnlockUserAction

class UnlockProfileDialogFragment: BaseBindingDialogFragment<DialogUnlockProfileBinding>() {

    class Arguments {
        @JvmField var cost: Int? = null
        @JvmField var callback: UnlockUserAction? = null
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.run {
            val descText = getString(R.string.dialog_text_unlock_profile_description)
            // The cost comes from the COST bundle key and is 0 when the key is missing; it fills
            // the description's format string.
            descTextView.text = String.format(descText, arguments?.getInt("COST", 0))
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener(UnlockProfileConfirmClickListener(this@UnlockProfileDialogFragment))
        }
    }
}
