/*
 * Handles both first-time password setup and changing an existing password. The view pushes typed
 * passwords into BehaviorRelays and a next press into onNextRelay, and init routes that press to
 * setup or reset, taking the latest password values. Results come back as UiEvent and ResetUiEvent
 * on SharedFlows, while onNextEnabledRelay is passed straight through to nextEnabledRelay. The
 * password relays must have a value before next is pressed, because withLatestFrom drops a press
 * that arrives before its sampled source has emitted.
 */
package me.selledex.uc.module.password

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.LoginFailedResponse
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.AuthRepository
import me.selledex.uc.remote.repository.MeRepository

interface SetupPasswordViewModel {
    interface Inputs {
        val onNextEnabledRelay: PublishRelay<Boolean>
        val onNextRelay: PublishRelay<Boolean> // true: setup, false: reset
        /**
         * Being a BehaviorRelay, it keeps the last typed value so that a later next press can
         * sample it.
         */
        val newPasswordRelay: BehaviorRelay<String>
        val oldPasswordRelay: BehaviorRelay<String>
    }

    sealed class UiEvent {
        class SetButton(val isEnabled: Boolean) : UiEvent()
        object Finish : UiEvent()
    }

    sealed class ResetUiEvent {
        class PasswordWrong(val error: Int, val remains: Int) : ResetUiEvent()
        class CanResetAt(val at: Long) : ResetUiEvent()
        object SameAsOld : ResetUiEvent()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
        val resetUiEvent: SharedFlow<ResetUiEvent>
        val nextEnabledRelay: Observable<Boolean>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        private val context get() = getApplication<Application>().applicationContext
        override val inputs: Inputs = this
        override val outputs: Outputs = this
        override val onNextEnabledRelay: PublishRelay<Boolean> = PublishRelay.create()
        override val onNextRelay: PublishRelay<Boolean> = PublishRelay.create()
        override val newPasswordRelay: BehaviorRelay<String> = BehaviorRelay.create()
        override val oldPasswordRelay: BehaviorRelay<String> = BehaviorRelay.create()
        /**
         * Only the view model can push into this relay; callers see it as the read-only
         * nextEnabledRelay Observable.
         */
        private val _nextEnabledRelay: PublishRelay<Boolean> = PublishRelay.create()
        /**
         * With default settings there is no replay or buffer, so an event emitted while nothing is
         * collecting is dropped.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _resetUiEvent = MutableSharedFlow<ResetUiEvent>()
        override val nextEnabledRelay: Observable<Boolean> = _nextEnabledRelay
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        override val resetUiEvent: SharedFlow<ResetUiEvent> = _resetUiEvent
        private val bag = CompositeDisposable()
        /**
         * Internal triggers that split the single next press into the setup path and the change
         * path.
         */
        private val setupRelay: PublishRelay<Unit> = PublishRelay.create()
        private val changeRelay: PublishRelay<Unit> = PublishRelay.create()

        init {
            // Fills authRepository and meRepository before any subscription can reach setup or
            // reset.
            SelledexApplication.component.inject(this)
            // Forwards every enabled flag unchanged to the output relay.
            onNextEnabledRelay.subscribe(_nextEnabledRelay).disposeBy(bag)
            onNextRelay.subscribe {
                if (it) setupRelay.accept(Unit)
                else changeRelay.accept(Unit)
            }.disposeBy(bag)
            setupRelay
                .withLatestFrom(newPasswordRelay)
                .subscribe { setup(it.second) }
                .disposeBy(bag)

            // Chaining two withLatestFrom calls nests the values as Pair(Pair(Unit, old), new), so
            // it.first.second is the old password and it.second is the new one.
            changeRelay
                .withLatestFrom(oldPasswordRelay)
                .withLatestFrom(newPasswordRelay)
                .subscribe { reset(it.first.second, it.second) }
                .disposeBy(bag)
        }

        @Inject
        lateinit var authRepository: AuthRepository

        @Inject
        lateinit var meRepository: MeRepository

        /**
         * Disposing the bag stops the relays from calling setup or reset after the view model is
         * cleared.
         */
        override fun onCleared() {
            bag.clear()
            super.onCleared()
        }

        private fun setup(password: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val setupPasswordResult = authRepository.setupPassword(password)
                if (setupPasswordResult.isSuccess) {
                    // On success it records the set time and clears FORCE_SETUP_PASSWORD, and only
                    // after that does it emit Finish.
                    meRepository.setPasswordSetAt()
                    context.getSelledexSharedPreferences().edit {
                        putBoolean("FORCE_SETUP_PASSWORD", false)
                    }
                    _uiEvent.emit(UiEvent.Finish)
                } else {
                    // On failure it shows the exception's error string, falling back to the
                    // default phone-verify error text.
                    setupPasswordResult.exceptionOrNull()?.let {
                        context.toastLong(
                            it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error))
                        )
                    }
                }
                // The button is re-enabled whether setup succeeded or failed.
                _uiEvent.emit(UiEvent.SetButton(true))
            }
        }

        private fun reset(oldPassword: String, newPassword: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val resetPasswordResult = authRepository.resetPassword(oldPassword, newPassword)
                // On success Finish is emitted before SetButton(true), so collectors see the
                // screen finish first.
                if (resetPasswordResult.isSuccess)  {
                    _uiEvent.emit(UiEvent.Finish)
                    _uiEvent.emit(UiEvent.SetButton(true))
                } else {
                    val error = resetPasswordResult.exceptionOrNull()
                    // SelledexHttpException codes handled below produce their own events; any
                    // other failure shows the error string and re-enables the button.
                    if (error is SelledexHttpException) {
                        when (error.code) {
                            11022 -> {
                                val errorModel = Gson().fromJson(error.errorBody, LoginFailedResponse::class.java)
                                // If remainingNumber is missing, remains is taken as 5 minus
                                // errorNumber. For example, errorNumber 2 gives remains 3, and if
                                // both values are missing the event carries 0 and 5.
                                _resetUiEvent.emit(ResetUiEvent.PasswordWrong(errorModel.errorNumber ?: 0, errorModel.remainingNumber ?: (5 - (errorModel.errorNumber ?: 0))))
                                _uiEvent.emit(UiEvent.SetButton(true))
                            }
                            12021 -> {
                                val errorModel = Gson().fromJson(error.errorBody, LoginFailedResponse::class.java)
                                // canUpdateAt defaults to 0 when absent. No SetButton is emitted
                                // in this branch, so the button stays as the view left it.
                                _resetUiEvent.emit(ResetUiEvent.CanResetAt(errorModel.canUpdateAt?: 0))
                            }
                            11079 -> {
                                // Maps this code to SameAsOld and re-enables the button so the
                                // user can enter a different password.
                                _resetUiEvent.emit(ResetUiEvent.SameAsOld)
                                _uiEvent.emit(UiEvent.SetButton(true))
                            }
                            else -> {
                                context.toastLong(
                                    error.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error))
                                )
                                _uiEvent.emit(UiEvent.SetButton(true))
                            }
                        }
                    } else {
                        error?.let {
                            context.toastLong(
                                it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error))
                            )
                        }
                        _uiEvent.emit(UiEvent.SetButton(true))
                    }
                }
            }
        }
    }
}
