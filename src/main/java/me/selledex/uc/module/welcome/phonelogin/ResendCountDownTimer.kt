/*
 * Counts down the resend wait in one-second ticks and posts the whole seconds left to the view
 * model's LiveData. When it finishes, it resets the saved status in Realm.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.os.CountDownTimer

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.PhoneCodeStatus

// Publishes the remaining seconds each tick and clears the resend lock when done
class ResendCountDownTimer internal constructor(millisInFuture: Long, private val viewModel: VerifyPhoneViewModel.ViewModel, private val lastSentStatus: PhoneCodeStatus): CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4,999 ms shows as 4.
        viewModel._resendCounterLiveData.postValue(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        // This is launched on IO so the Realm save stays off the timer's callback thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            lastSentStatus.canSendAt = 0L
            RealmManager.save(lastSentStatus)
        }
    }
}
