/*
 * Turns a Firebase phone verification failure into UI feedback. Invalid credentials map to a
 * localized error, and other exceptions map to their message or a fallback. Too many requests
 * clears the number and sends exceeded events to both screens. On a resend, the verify screen gets
 * the error and stops loading. Otherwise the error is toasted, and the send screen stops loading
 * and re-enables its button.
 */
package me.selledex.uc.module.welcome.phonelogin

import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

@Suppress("FunctionName")
internal suspend fun VerifyPhoneViewModel.ViewModel.onFirebaseVerificationFailed(e: FirebaseException, isResend: Boolean) {
    val errorText = when (e) {
        is FirebaseAuthInvalidCredentialsException -> {
            context.getString(R.string.dialog_text_title_phone_verify_default_error)
        }
        is FirebaseTooManyRequestsException -> {
            _phoneNumber.accept("")
            _sendSMSUiEvent.emit(VerifyPhoneViewModel.SendSMSUiEvent.VerificationErrorExceeded)
            _verifySMSUiEvent.emit(VerifyPhoneViewModel.VerifySMSUiEvent.VerificationErrorExceeded)
            // Null means no text is shown, because the exceeded events have already reached both
            // screens.
            null
        }
        else -> {
            e.message ?: "Unknown error"
        }
    }
    if (isResend) {
        if (errorText != null) {
            _verifySMSUiEvent.emit(VerifyPhoneViewModel.VerifySMSUiEvent.Error(errorText))
        }
        _verifySMSUiEvent.emit(VerifyPhoneViewModel.VerifySMSUiEvent.SetLoading(false))
    } else {
        errorText?.let { context.toastLong(it) }
        _sendSMSUiEvent.emit(VerifyPhoneViewModel.SendSMSUiEvent.SetLoading(false))
        _sendSMSUiEvent.emit(VerifyPhoneViewModel.SendSMSUiEvent.SendButton(true))
    }
}
