/*
 * Turns the welcome view model's one-off UI events into navigation, CommonDialog popups, layout
 * visibility changes or an opened URL on the fragment. Collection runs while the fragment's
 * lifecycle is at least CREATED. Dialogs use the child fragment manager, so they belong to this
 * fragment.
 */
package me.selledex.uc.module.welcome

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import java.util.Date
import me.selledex.uc.R
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.CommonDialog

internal suspend fun WelcomeFragment.setupBinding() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.output.uiEvent
            .collect { event ->
                when (event) {
                    is DismissEvent -> {}
                    is ResetEvent -> {
                        findNavController().navigate(R.id.nav_verify_phone)
                    }
                    is DelayEvent -> {
                        // The deadline in event.millis is compared with the current time. For
                        // example, 90,000,000 ms left gives days = 90,000,000 / 86,400,000 = 1 and
                        // hours = 3,600,000 / 3,600,000 = 1.
                        val remainingTimeMillis = event.millis - Date().time
                        val days = remainingTimeMillis / (1000 * 60 * 60 * 24)
                        val hours = ((remainingTimeMillis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60))

                        // A deadline that is now or already past shows no dialog, even though days
                        // and hours were computed.
                        if (remainingTimeMillis > 0) {
                            val builder = CommonDialog.Builder()
                            builder.title = getString(R.string.dialog_text_title_account_already_deleted)
                            // The format string receives days and then hours, in that order.
                            builder.description = String.format(getString(R.string.dialog_text_description_account_already_deleted), days, hours)
                            builder.setPositiveButton(getString(R.string.dialog_button_account_already_deleted_confirm))
                            builder.cancelable = true
                            builder.show(childFragmentManager)
                        }
                    }
                    is RefreshEvent -> {
                        val builder = CommonDialog.Builder()
                        builder.title = getString(R.string.dialog_text_title_reject_sign_up_fb)
                        builder.description = getString(R.string.dialog_text_description_reject_sign_up_fb)
                        builder.setPositiveButton(getString(R.string.dialog_button_reject_sign_up_confirm))
                        builder.cancelable = true
                        builder.show(childFragmentManager)
                    }
                    is LogoutEvent -> {
                        (activity as? WelcomeActivity)?.showFraudSignUpDialog()
                    }
                    is ErrorEvent -> {
                        val builder = CommonDialog.Builder()
                        builder.titleRes = R.string.worldid_not_verified_dialog_title
                        builder.descriptionRes = R.string.worldid_not_verified_dialog_description
                        builder.cancelable = true
                        builder.show(childFragmentManager)
                    }
                    is RetryEvent -> {
                        val attempts = event.attempts

                        val builder = CommonDialog.Builder()
                        builder.title = getString(R.string.dialog_text_title_reject_register_suspend_account)
                        // The attempt count from the event is placed into the description text.
                        builder.description = String.format(getString(R.string.dialog_text_description_reject_register_suspend_account), attempts)
                        builder.positiveText = getString(R.string.dialog_button_reject_register_suspend_account_contact)
                        // Unlike the other dialogs, the positive button is wired to
                        // FacebookDialogAction with this fragment. The dialog's cancelable flag is
                        // left at the builder's default.
                        builder.positiveListener = FacebookDialogAction(this@setupBinding)
                        builder.show(childFragmentManager)
                    }
                    is ReadyEvent -> {
                        val enabled = event.enabled
                        val dismissible = event.dismissible

                        // An enabled event hides the content, and a disabled one shows it.
                        // INVISIBLE keeps the content's layout space, so nothing shifts.
                        val contentVisibility = if (enabled) View.INVISIBLE else View.VISIBLE

                        // The null-safe binding access skips these updates when the fragment has
                        // no view binding.
                        binding?.contentLinearLayout?.visibility = contentVisibility

                        // The progress bar is only touched for dismissible events. With
                        // enabled=true and dismissible=false, the content hides and the bar keeps
                        // its current visibility.
                        if (dismissible) {
                            binding?.contentLoadingProgressBar?.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
                        }
                    }
                    // Open Url
                    is OpenUrlEvent -> {
                        // requireContext throws if the fragment is not attached when the event
                        // arrives.
                        val context = requireContext()

                        IntentUtils.openUrl(context, event.url)
                    }
                }
            }
    }
}
