/*
 * Turns one function object into one of three callbacks, fixed by the target and kind given at
 * construction. Kind 0 marks a Message as unsent and writes it through the Realm passed as the
 * argument. Kind 1 takes a Result for a ReportUserDialog, shows a toast and closes the dialog. On
 * success it also logs an event and runs the dialog's stored finish action. Any other kind starts
 * a paid-avatar selection on the target's view model. Every branch returns Unit.
 */
package me.selledex.uc.model

import android.os.Build
import android.os.Parcelable

import androidx.lifecycle.viewModelScope

import io.realm.Realm

import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.reportuser.ReportUserDialog
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel
import me.selledex.uc.module.profile.changeAvatar.selectPaid

// Runs one of several callbacks on [target], selected by [kind].
class ActionCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kinds other than 0 and 1, such as 2 or -1, all take the avatar branch, and a target or
        // value of the wrong type throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                // The unsend transaction of Message: the type change, then the upsert by csrfToken.
                val message = target as Message
                message.messageType = Message.Type.UNSEND
                (value as Realm).copyToRealmOrUpdate(message)
                return Unit
            }
            1 -> {
                val dialog = target as ReportUserDialog
                val result = value as Result<*>?
                if (result != null) {
                    dialog.setLoading(false)
                    if (result.isSuccess) {
                        Analytics.Tracker().logEvent(dialog.requireContext(), "profile_reported")
                        dialog.showToast(dialog.getString(R.string.msg_report_proifle_successfully))
                        dialog.dismiss()
                        val arguments = dialog.arguments
                        if (arguments != null) {
                            // From API 33 the typed lookup is used, and older versions use the
                            // untyped one with a safe cast, so a value that is not a DialogAction
                            // gives null and nothing runs.
                            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arguments.getParcelable("ON_FINISHED", DialogAction::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getParcelable<Parcelable>("ON_FINISHED") as? DialogAction
                            }
                            action?.action()
                        }
                    } else {
                        dialog.showToast(dialog.getString(R.string.msg_report_proifle_fail))
                        dialog.dismiss()
                    }
                }
                return Unit
            }
            else -> {
                val screen = target as ChangeAvatarViewModel.ChangeAvatarState
                val avatar = value as ChangeAvatar.Avatar
                val viewModel = screen.viewModel
                // The work is tied to viewModelScope, so it is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.selectPaid(avatar) }
                return Unit
            }
        }
    }
}
