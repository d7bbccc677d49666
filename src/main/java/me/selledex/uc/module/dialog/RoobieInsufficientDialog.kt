/*
 * Dialog shown when the user lacks enough of the in-app currency, offering either cancel or a way
 * to get more. show stores an optional DialogAction in the arguments under the literal
 * "PARAM_ON_DISMISS" key, and only the cancel button reads it back and runs it. Confirm logs an
 * event and sends VIP users to the mission board and everyone else to the subscription dialog.
 */
package me.selledex.uc.module.dialog

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import me.selledex.uc.databinding.DialogRoobieInsufficientBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia

class RoobieInsufficientDialog : BaseBindingDialogFragment<DialogRoobieInsufficientBinding>() {
    companion object {
        private const val TAG = "RoobieInsufficientDialogFragment"
        private const val PARAM_ON_DISMISS = "onDismiss"

        /**
         * When onDismiss is null, cancel only closes the dialog.
         */
        fun show(manager: FragmentManager, onDismiss: DialogAction? = null): RoobieInsufficientDialog {
            val dialog = RoobieInsufficientDialog()
            dialog.arguments = bundleOf(
                "PARAM_ON_DISMISS" to onDismiss
            )
            dialog.show(manager, TAG)
            return dialog
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.let { bindButtons(it) }
    }
}

/** The dialog's buttons, as both not-enough-Roobies dialogs (this and InsufficientRoobieDialog) bind them. */
internal fun DialogFragment.bindButtons(binding: DialogRoobieInsufficientBinding) =
        binding.run {
            cancelButton.setOnClickListener {
                // Dismissing first still leaves arguments readable, so the action runs while the
                // dialog is closing.
                dismissAllowingStateLoss()
                arguments?.run {
                    // API 33 and above use the typed getParcelable. Older versions use the untyped
                    // call with a safe cast, so a missing or mismatched value yields null and
                    // nothing runs.
                    val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable("PARAM_ON_DISMISS", DialogAction::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelable("PARAM_ON_DISMISS") as? DialogAction
                    }
                    action?.let {
                        it.action()
                    }
                }
            }

            confirmButton.setOnClickListener {
                dismissAllowingStateLoss()
                Analytics.Builder()
                    .logEvent(this@bindButtons.context, "get_ucoin_clicked")

                // Me.isVIP() picks the route; both branches follow the same get_ucoin_clicked
                // event.
                if (Me.isVIP()) {
                    IntentUtils.startMissionBoard(
                        requireContext(),
                        MissionBoardActivity.Via.NOT_ENOUGH_UCOIN_DM
                    )
                } else {
                    // Shown on parentFragmentManager because this dialog is already being
                    // dismissed.
                    SubscriptionDialogFragment.Builder()
                        .setVia(SubscriptionVia.NOT_ENOUGH_ROOBIES)
                        .show(this@bindButtons.parentFragmentManager)
                }

            }
        }
