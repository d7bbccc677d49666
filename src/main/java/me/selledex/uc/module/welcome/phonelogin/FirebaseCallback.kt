/*
 * Handles the phone-auth provider's callbacks for one send or resend of a code to phoneNumber.
 * When the code is sent, it stores a PhoneCodeStatus keyed by the verification id in the auth
 * repository and then starts the resend countdown. On failure it reports on the main dispatcher:
 * to uiEvents for a first send, or to verifyEvents when resend is true.
 */
package me.selledex.uc.module.welcome.phonelogin

import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.model.PhoneCodeStatus

class FirebaseCallback(
    private val viewModel: PhoneLoginViewModel,
    private val phoneNumber: String,
    private val resend: Boolean
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
    override fun onCodeSent(
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            // The code is valid for two minutes
            val expiresAt = System.currentTimeMillis() + 120000L
            val codeStatus = PhoneCodeStatus(
                phoneNumber = phoneNumber,
                provider = "firebase",
                expiresAt = expiresAt,
                sessionId = verificationId
            )

            // The status is saved before the countdown starts, and that same status is passed to
            // startResendCountdown.
            viewModel.authRepository.updatePhoneCodeStatus(codeStatus)
            viewModel.startResendCountdown(resend, codeStatus)
        }
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
    }

    override fun onVerificationFailed(e: FirebaseException) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Picks the message to show. Type j gets the default phone-verify error text. Type k
            // clears the error relay and the code, emits Dismiss and yields null, so no message is
            // shown. Any other exception uses its own message, or "Unknown error".
            val errorMessage = when (e) {
                is com.google.firebase.auth.j -> {
                    viewModel.appContext.getString(R.string.dialog_text_title_phone_verify_default_error)
                }
                is com.google.firebase.k -> {
                    viewModel.errorRelay.accept("")
                    viewModel.uiEvents.emit(SendSMSUiEvent.ClearCode)
                    viewModel.verifyEvents.emit(PhoneMessage.Dismiss)
                    null
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }

            // A first send shows a toast and re-enables sending and resend. A resend shows the
            // error through verifyEvents and clears the verifying state.
            if (!resend) {
                errorMessage?.let {
                    viewModel.appContext.showLongToastShort(it)
                }
                viewModel.uiEvents.emit(SendSMSUiEvent.SetSending(false))
                viewModel.uiEvents.emit(SendSMSUiEvent.ResendEnabled())
            } else {
                errorMessage?.let {
                    viewModel.verifyEvents.emit(PhoneMessage.ShowErrorMessage(it))
                }
                viewModel.verifyEvents.emit(PhoneMessage.SetVerifying(false))
            }
        }
    }
}
