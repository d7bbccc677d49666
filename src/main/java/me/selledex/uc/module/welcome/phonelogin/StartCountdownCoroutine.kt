/*
 * Counts down until a phone code may be resent, ticking once per second, then clears the status's
 * send time and saves it.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.PhoneCodeStatus

/**
 * 开始倒计时的协程
 */
internal class StartCountdownCoroutine(
    private val viewModel: VerifyPhoneViewModel.ViewModel,
    private val duration: Long,
    private val status: PhoneCodeStatus
) {
    fun run() {
        viewModel.resendTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 2500 ms left yields 2.
                viewModel.countdownSeconds.i(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    // Zero marks the code as sendable again, and the status is saved only after
                    // this change.
                    status.canSendAt = 0L
                    viewModel.authRepository.updatePhoneCodeStatus(status)
                }
            }
        }.start()
    }
}
