/*
 * Collects the login view model's UI events while the fragment is at least STARTED and turns each
 * one into UI changes: error text on the password field, the confirm button's state, a suspension
 * dialog, saving the credentials, or the loading flag. View updates go through the nullable
 * binding, so they are skipped when there is no view. The function suspends until the lifecycle is
 * destroyed, so callers must launch it in a coroutine.
 */
package me.selledex.uc.module.welcome.passwordlogin

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.i0
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import java.util.concurrent.TimeUnit
import me.selledex.uc.R
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.showKeyboardDelayed
import me.selledex.uc.module.dialog.CommonDialog

suspend fun PasswordLoginFragment.setupBindingCoroutine() {
    // Collection is cancelled when the fragment drops below STARTED and restarts from a fresh
    // collect when it returns.
    this@setupBindingCoroutine.repeatOnLifecycle(Lifecycle.State.STARTED) {
        handleErrors(passwordViewModel.viewModelRef.uiEventsFlow).collect { uiEvent ->
            when (uiEvent) {
                is UiEvent.WrongPasswordEvent -> {
                    binding?.run {
                        forgotTextView.visibility = View.VISIBLE
                        // The user can retry here, unlike the too-many-attempts case, which
                        // disables the button.
                        confirmButton.isEnabled = true
                        val errorMessage =
                            getString(R.string.onboarding_input_password_string_error_many_times)
                        // The format arguments go in this order: the error count, then the
                        // attempts left.
                        passwordEditText.error = errorMessage.format(
                            uiEvent.errorNumber, uiEvent.remainingAttempts
                        )
                    }
                }
                is UiEvent.TooManyAttemptsEvent -> {
                    binding?.run {
                        forgotTextView.visibility = View.VISIBLE
                        confirmButton.isEnabled = false
                        val errorMessage =
                            getString(R.string.onboarding_input_password_string_error_too_many_times)
                        // deadlineMillis is an epoch time in milliseconds, compared against
                        // System.currentTimeMillis.
                        val canLogInAt = uiEvent.deadlineMillis
                        // toHours truncates, so adding 1 rounds up; for example, 90 minutes left
                        // gives 1 + 1 = 2 hours, and a deadline already 30 minutes past gives 0 +
                        // 1 = 1.
                        val deadlineHours =
                            TimeUnit.MILLISECONDS.toHours(canLogInAt - System.currentTimeMillis())
                                .toString().toInt() + 1
                        passwordEditText.error = errorMessage.format(deadlineHours)
                    }
                }
                is UiEvent.SuspendedAccountEvent -> {
                    val dialogDescription = getString(
                        R.string.dialog_text_description_reject_register_suspend_account
                    ).format(uiEvent.deadlineHours)
                    CommonDialog.Builder().apply {
                        title = getString(R.string.dialog_text_title_reject_register_suspend_account)
                        description = dialogDescription
                        positiveButtonTitle = getString(
                            R.string.dialog_button_reject_register_suspend_account_contact
                        )
                        // The positive button opens the contact URL using this fragment.
                        positiveButtonAction = FacebookContactAction(this@setupBindingCoroutine)
                    }.show(childFragmentManager)
                }
                is UiEvent.LoginSucceededEvent -> {
                    // The result is stored before saving the credentials, so it is already set
                    // when the completion listener runs.
                    pendingResult = Result.success(uiEvent.result)
                    // The phone number is saved as the credential id.
                    val signInPassword = SignInPassword(
                        /* id = */ uiEvent.phoneNumber,
                        /* password = */ uiEvent.password
                    )
                    val savePasswordRequest = SavePasswordRequest.builder()
                        .setSignInPassword(signInPassword)
                        .build()
                    Identity.getCredentialSavingClient(requireContext())
                        .savePassword(savePasswordRequest)
                        .addOnCompleteListener(i0(this@setupBindingCoroutine))
                }
                is UiEvent.LoadingEvent -> {
                    loading = uiEvent.loading
                    // The keyboard is shown again only when loading ends, on the edit text nested
                    // inside the password field's own binding.
                    if (uiEvent.loading.not()) {
                        binding?.run { passwordEditText.binding?.passwordEditText.showKeyboardDelayed() }
                    }
                }
            }
        }
    }
}
