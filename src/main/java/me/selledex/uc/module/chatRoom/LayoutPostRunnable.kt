/*
 * Handles a click on one of two unrelated screens and casts the untyped target to that screen's
 * type before use, so a kind that does not match the target fails with a ClassCastException. The
 * chat room branch either opens the image picker at once or shows an explanation dialog whose
 * confirm button does the same. The login branch raises flags on two view models before
 * navigating.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginFragment

// kind 0: paid image send button in a chat room; any other kind: forgot password in the password login
class LayoutPostRunnable(
        private val target: Any, private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as ChatRoomActivity
                Analytics.Tracker().trackEvent(activity, "paid_image_send_button_clicked")
                // With UNLOCK_PICTURE_CHECKED true the dialog is skipped; a missing key counts as
                // false, so the explanation is shown.
                if (activity.getPrefs().getBoolean("UNLOCK_PICTURE_CHECKED", false)) {
                    // Set before picking, as UnlockPictureAction also does, so both routes leave
                    // the activity in the same state.
                    activity.isAttached = true
                    activity.imagePickerHelper.pickImage()
                } else {
                    // Fills the format placeholder of the description string with the activity's
                    // placeholderText.
                    val description = String.format(
                            activity.getString(
                                    R.string.dialog_text_description_paid_image_explain
                            ),
                            activity.placeholderText
                    )
                    CommonDialog.Builder().apply {
                        titleRes = R.string.dialog_text_title_paid_image_explain
                        this.description = description
                        checkboxTitle = activity.getString(
                                R.string.dialog_text_paid_image_explain_never_ask_again
                        )
                        checkboxAction = PictureUnlockCallback(activity)
                        setPositiveButton(
                                R.string.dialog_button_paid_image_explain_confirm,
                                UnlockPictureAction(activity)
                        )
                        singleButton = true
                    }.show(activity.supportFragmentManager)
                }
            }
            else -> {
                val fragment = target as PasswordLoginFragment
                Analytics.Tracker().trackEvent(
                        fragment.requireContext(),
                        "ob/input_password_button_clicked_forget_password"
                )
                // Both relays are pushed before the navigation call runs, so the flags are already
                // set when it happens.
                val dialogViewModel = fragment.welcomeViewModel.value.secondaryViewModel
                dialogViewModel.forgotPasswordRelay.accept(true)
                fragment.phoneLoginViewModel.value.hostViewModel.resetRelay.accept(true)
                androidx.navigation.fragment.d.a(fragment).f()
            }
        }
    }
}
