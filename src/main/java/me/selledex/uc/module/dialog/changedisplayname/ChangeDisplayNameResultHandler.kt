/*
 * Applies the result of a display-name update to the input dialog. In this mapping, Idle means the
 * name is already taken and Loading means success. Failure opens a date-limit notice, and
 * Completed shows a failure toast. Every branch except Loading clears the loading state so the
 * user can edit and resubmit; Loading dismisses the dialog instead.
 */
package me.selledex.uc.module.dialog.changedisplayname

import android.os.Build
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.libs.extension.showToastShort
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.OnFinishArgs
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.network.response.ActionResult

//note:更新使用者名稱
class ChangeDisplayNameResultHandler(
    private  val response: ActionResult,
    private val dialog: ChangeDisplayNameInputDialog,
) {
    fun invoke() {
        when (response) {
            ActionResult.Idle -> {
                dialog.loading = false
                dialog.showError(dialog.getString(R.string.dialog_text_helper_nickname_repeat))
            }

            ActionResult.Loading -> {
                HomeViewModel.topicSwitchPending = true
                showToast(
                    dialog,
                    dialog.getString(R.string.msg_nickname_update_successfully),
                )
                dialog.dismiss()
                // Runs the optional finish action from the arguments after dismissal, using the
                // typed OnFinishArgs lookup on API 33+ and the deprecated getParcelable before
                // that.
                val args = dialog.arguments
                if (args != null) {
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

            is ActionResult.Failure -> {
                dialog.loading = false

                CommonDialog.Builder().apply {
                    title =
                        dialog.getString(R.string.dialog_text_title_change_nickname_date_limit)

                    // message must be an integer string or toInt throws; its value is formatted
                    // into the limit text.
                    description =
                        dialog.getString(R.string.dialog_text_description_change_nickname_date_limit)
                            .format(response.message.toInt())

                    setPositiveButton(action = DismissAction(dialog))

                    // Single-button notice, shown on this dialog's childFragmentManager rather
                    // than on the parent manager used by the birthday flow.
                    singleButton = true
                }.show(dialog.childFragmentManager)
            }

            is ActionResult.Completed -> {
                dialog.loading = false

                showToastShort(
                    dialog,
                    dialog.getString(R.string.msg_nickname_update_fail),
                )
            }
        }
    }
}
