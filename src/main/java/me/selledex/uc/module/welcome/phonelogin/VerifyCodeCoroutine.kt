/*
 * Starts checking an entered phone code: it emits a verifying state and an empty error message,
 * then hands off to the Firebase check or the view model's sign-in SMS check.
 */
package me.selledex.uc.module.welcome.phonelogin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.module.welcome.LoginProvider

/**
 * 验证码验证协程
 */
internal class VerifyCodeCoroutine(
    private val viewModel: VerifyPhoneViewModel.ViewModel,
    private val phone: String,
    private val code: String,
    private val isResend: Boolean
) {
    suspend fun run() {
        viewModel.verifyEvents.emit(VerifyEvent.SetVerifying(true))
        // 先清除之前的错误
        viewModel.verifyEvents.emit(VerifyEvent.ShowErrorMessage(""))

        // Only the Firebase path runs in its own launch on the view model's dispatcher, so run can
        // return before that check finishes.
        if (viewModel.currentProvider == LoginProvider.FIREBASE) {
            // Firebase 验证码验证
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                VerifyFirebaseCoroutine(
                    viewModel,
                    phone,
                    code
                ).run()
            }
        } else {
            // 登录短信验证码验证
            viewModel.verifySignInSmsCode(phone, code, isResend)
        }
    }
}
