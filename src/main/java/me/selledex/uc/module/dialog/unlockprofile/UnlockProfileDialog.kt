/*
 * Shows a confirmation dialog for unlocking a profile at a given cost, and runs an action supplied
 * by the caller when the user confirms. Builder collects the cost and the action, stores them in
 * the fragment's arguments Bundle and shows the dialog. setupUI later reads them back to fill in
 * the description and to wire the buttons.
 */
package me.selledex.uc.module.dialog.unlockprofile

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogUnlockProfileBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.module.dialog.DialogAction

class UnlockProfileDialog : BaseBindingDialogFragment<DialogUnlockProfileBinding>() {
    companion object {
        private const val TAG = "UnlockProfileConfirmDialog"
        /**
         * Argument keys shared by Builder.show, which writes them, and setupUI, which reads them,
         * so both sides must use these same constants.
         */
        private const val COST = "COST"
        private const val ON_UNLOCK_ACTION = "UNLOCK_ACTION"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        this.setupUI()
    }

    private fun setupUI() {
        this.binding?.run {
            // A cost of 50 set in Builder is read back here as 50, and an absent cost key reads as
            // 0.
            this.descTextView.text = String.format(
                this@UnlockProfileDialog.getString(R.string.dialog_text_unlock_profile_description),
                this@UnlockProfileDialog.arguments?.getInt(COST, 0)
            )

            this.cancelButton.setOnClickListener {
                this@UnlockProfileDialog.dismiss()
            }

            this.confirmButton.setOnClickListener {
                // Analytics
                Analytics.Builder().logEvent(context, "unlock_profile_dialog_confirm_click")
                // Because the action comes from arguments, it is still available after the
                // fragment is recreated; when no action is present, nothing runs but the dialog
                // still dismisses.
                this@UnlockProfileDialog.arguments?.getParcelable<DialogAction>(ON_UNLOCK_ACTION)
                    ?.action()
                this@UnlockProfileDialog.dismiss()

            }
        }
    }

    class Builder {
        private var cost: Int? = null
        private var onUnlock: DialogAction? = null

        fun setCost(cost: Int): Builder = this.apply { this.cost = cost }
        fun setOnUnlock(onUnlock: DialogAction): Builder =
            this.apply { this.onUnlock = onUnlock }

        fun show(manager: FragmentManager): UnlockProfileDialog {
            val dialog = UnlockProfileDialog()
            val dialogArgs = Bundle()
            // An unset cost is stored as 0, and an unset onUnlock is stored as null, which leaves
            // confirm doing nothing but dismissing.
            dialogArgs.putInt(COST, this@Builder.cost ?: 0)
            dialogArgs.putParcelable(ON_UNLOCK_ACTION, this@Builder.onUnlock)
            // Arguments are attached before show, since setupUI reads them when the view is built.
            dialog.arguments = dialogArgs
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
