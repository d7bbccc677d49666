/*
 * Applies the result of a birthday update to the dialog. invoke first clears the loading state and
 * then branches on the state: Idle counts as success and closes the dialog, Failed opens a
 * date-limit notice, and Done shows a failure toast. Any state other than Idle leaves the OK
 * button re-enabled so the user can retry.
 */
package me.selledex.uc.module.dialog.changebirthday

import android.os.Build
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.OnFinishArgs
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.network.response.BirthdayUpdateState

//note:更新生日
class UpdateBirthdayContinuation(
    private val dialog: ChangeBirthdayDialog,
    private  val response: BirthdayUpdateState,
) {
    fun invoke() {
        dialog.loading = false

        when (response) {
            BirthdayUpdateState.Idle -> {
                HomeViewModel.topicSwitchPending = true

                showToast(
                    dialog,
                    dialog.getString(R.string.msg_birthday_update_successfully),
                )

                dialog.dismiss()

                // After dismissal, runs the optional finish action stored in the dialog arguments;
                // a missing arguments bundle or a missing entry runs nothing.
                val args = dialog.arguments
                if (args != null) {
                    // API 33 and above read the action through OnFinishArgs; older versions fall
                    // back to the deprecated untyped getParcelable under PARAM_ON_FINISH.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        OnFinishArgs.getOnFinishAction(args) as DialogAction?
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable(
                            "PARAM_ON_FINISH",
                        ) as? DialogAction
                    }?.action()
                }
            }

            is BirthdayUpdateState.Failed -> {
                CommonDialog.Builder().apply {
                    title =
                        dialog.getString(R.string.dialog_text_title_change_birthday_date_limit)

                    // The message must parse as an integer, which fills the format placeholder; a
                    // non-numeric message makes toInt throw NumberFormatException.
                    description =
                        dialog.getString(R.string.dialog_text_description_change_birthday_date_limit)
                            .format(response.message.toInt())

                    setPositiveButton(action = DismissAction(dialog))
                }.show(dialog.parentFragmentManager)
            }

            is BirthdayUpdateState.Done -> {
                dialog.binding?.let { it.okButton.isEnabled = true }
                showToast(
                    dialog,
                    dialog.getString(R.string.msg_birthday_update_fail),
                )
            }
        }

        response.takeUnless { BirthdayUpdateState.Idle == it }?.run {
            dialog.binding?.let { it.okButton.isEnabled = true }
        }
    }
}
