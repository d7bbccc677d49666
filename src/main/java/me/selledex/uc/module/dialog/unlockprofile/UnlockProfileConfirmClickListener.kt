/*
 * Handles the unlock dialog's confirm button: it logs an analytics event, runs the DialogAction
 * stored in the fragment's arguments if one is found, then dismisses the dialog.
 */
package me.selledex.uc.module.dialog.unlockprofile

import android.os.Build
import android.os.Parcelable
import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.DialogAction

class UnlockProfileConfirmClickListener(private val fragment: UnlockProfileDialogFragment): View.OnClickListener {

    override fun onClick(v: View) {
        Analytics.Tracker().trackEvent(fragment.requireContext(), "unlock_profile_dialog_confirm_click")
        fragment.arguments?.let { args ->
            val unlockAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                UnlockProfileArguments.getUnlockAction(args)
            } else {
                // Older releases use the untyped getter on key UNLOCK_ACTION; the safe cast gives
                // null when the value is missing or not a DialogAction.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("UNLOCK_ACTION") as? DialogAction
            }
            unlockAction?.action()
        }
        // Dismisses even when the arguments or the action are absent.
        fragment.dismiss()
    }
}
