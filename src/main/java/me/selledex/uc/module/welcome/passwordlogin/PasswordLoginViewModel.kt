/*
 * Turns phone-number and password pairs pushed into a relay into a login call, and reports the
 * outcome as a stream of UI events. Each pair sent to loginRelay reaches passwordLogin through the
 * subscription made in init. That method runs the repository call in a coroutine and maps success,
 * or one of three server error codes, to an event. The error codes carry a JSON body that is
 * parsed into LoginFailedResponse, and each of those cases can also log an analytics event.
 */
package me.selledex.uc.module.welcome.passwordlogin

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.model.LoginFailedResponse
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.AuthRepository
import javax.inject.Inject

interface PasswordLoginViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        val loginRelay: PublishRelay<Pair<String, String>>
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class LoginSuccess(val phoneNumber: String, val password: String, val result: Result<Pair<Me, String?>>) :
            UiEvent()

        class PasswordWrong(val error: Int, val remains: Int) : UiEvent()
        class CanLoginAt(val at: Long) : UiEvent()
        class DeviceBlocked(val days: Int) : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs,
        Type {

        private val context: Context get() = getApplication<Application>().applicationContext

        override val inputs: Inputs = this
        override val outputs: Outputs = this
        /**
         * Items pushed here before the init subscription exists are lost. The first value of the
         * pair is the phone number and the second is the password.
         */
        override val loginRelay = PublishRelay.create<Pair<String, String>>()

        @Inject
        lateinit var authRepository: AuthRepository

        /**
         * This uses the default MutableSharedFlow settings, so there is no replay and no buffer.
         * An event emitted while nothing collects is dropped, and emit suspends until every
         * current collector has received the event.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private val bag = CompositeDisposable()

        override fun onCleared() {
            // Disposing the relay subscription stops new pairs from starting logins once the view
            // model is cleared.
            bag.clear()
            super.onCleared()
        }

        init {
            // Injection runs before the subscription, so authRepository is already set when the
            // first pair arrives.
            SelledexApplication.component.inject(this)

            loginRelay.subscribe {
                passwordLogin(it.first, it.second)
            } disposeBy bag
        }

        private fun passwordLogin(phoneNumber: String, password: String) {
            // Each pair starts its own coroutine, so two quick submissions run their logins at the
            // same time and can emit events interleaved.
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetLoading(true))
                val result = authRepository.passwordLogin(phoneNumber, password)
                // Only the failure branch emits SetLoading(false). LoginSuccess carries the
                // credentials and the Result itself.
                if (result.isSuccess) {
                    _uiEvent.emit(UiEvent.LoginSuccess(phoneNumber, password, result))
                } else {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    // A failure that is not a SelledexHttpException, or that has an unlisted code,
                    // emits only SetLoading(false).
                    result.exceptionOrNull()?.let {
                        if (it is SelledexHttpException) {
                            when (it.code) {
                                // Wrong password
                                11006 -> {
                                    val error = Gson().fromJson(
                                        it.errorBody,
                                        LoginFailedResponse::class.java
                                    )
                                    // If the body has no counts, errorNumber becomes 1 and remains
                                    // becomes 5 - 1 = 4. If errorNumber is 3 and remainingNumber
                                    // is null, remains becomes 2.
                                    val errorNumber = error.errorNumber ?: 1
                                    val remains = error.remainingNumber ?: (5 - errorNumber)
                                    // The wrong-password analytics event is logged only when the
                                    // server reports the first failed attempt.
                                    if (errorNumber == 1) {
                                        Analytics.Builder()
                                            .setEventProperty("via", "password")
                                            .setEventProperty("State", "fail_wrong_password")
                                            .logEvent(
                                                context,
                                                "ob/authentication_processed"
                                            )
                                    }
                                    _uiEvent.emit(
                                        UiEvent.PasswordWrong(
                                            errorNumber,
                                            remains
                                        )
                                    )
                                }

                                // Account suspended
                                12017 -> {
                                    Analytics.Builder()
                                        .setEventProperty("via", "password")
                                        .setEventProperty("State", "fail_suspend_account")
                                        .logEvent(
                                            context,
                                            "ob/authentication_processed"
                                        )
                                    val response = Gson().fromJson(
                                        it.errorBody,
                                        LoginFailedResponse::class.java
                                    )
                                    // The deadline field from the body is passed on unchanged as
                                    // the days value of DeviceBlocked.
                                    _uiEvent.emit(UiEvent.DeviceBlocked(response.deadline))
                                }

                                // Too many wrong passwords; login is locked until a given time
                                12021 -> {
                                    Analytics.Builder()
                                        .setEventProperty("via", "password")
                                        .setEventProperty("State", "fail_wrong_password_many_times")
                                        .logEvent(
                                            context,
                                            "ob/authentication_processed"
                                        )
                                    val response = Gson().fromJson(
                                        it.errorBody,
                                        LoginFailedResponse::class.java
                                    )
                                    // A missing canLogInAt is sent as 0.
                                    _uiEvent.emit(UiEvent.CanLoginAt(response.canLogInAt ?: 0L))
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
