/*
 * Drives the onboarding basic-info step: each input call pushes into an Rx relay, the
 * subscriptions built in init combine those relays, and the results go to the screen as UiEvent
 * values on one SharedFlow. Calling onSetMe loads the current user and seeds the name, birthday
 * and gender relays from it. Name changes are checked after a pause, first locally and then by the
 * user repository, and the outcome feeds the enabled state of the Next button. Pressing Next sends
 * the latest name, birthday and gender to the repository and, on success, emits Next.
 */
package me.selledex.uc.module.onboarding.basicinfo

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository

interface OnBoardingBasicInfoFragmentViewModel {

    interface Inputs {
        fun onSetMe()
        fun onShowBirthdayPicker()
        fun onName(name: String)
        fun onBirthday(day: Long)
        fun onGender(gender: Int)
        fun onNext()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {

        class SetMe(val me: Me) : UiEvent()

        class SetNextButton(val isEnabled: Boolean) : UiEvent()

        class SetNameCheckError(val text: String) : UiEvent()

        class SetLoading(val isLoading: Boolean) : UiEvent()

        class SetNameCheckLoading(val isLoading: Boolean) : UiEvent()

        class ShowBirthdayPicker(val default: Long) : UiEvent()

        object Next : UiEvent()
    }

    /**
     * Serves as both Inputs and Outputs, so inputs and outputs both return this instance.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var userResult: UserRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _onSetMe = PublishRelay.create<Unit>()
        private val _onShowBirthdayPicker = PublishRelay.create<Unit>()
        /**
         * BehaviorRelay keeps the latest value, which the combineLatest and withLatestFrom chains
         * below read; until a value arrives, those chains emit nothing.
         */
        private val _onName = BehaviorRelay.create<String>()
        private val _onBirthday = BehaviorRelay.create<Long>()
        private val _onGender = BehaviorRelay.create<Int>()
        private val _onNext = PublishRelay.create<Unit>()
        /**
         * Created with no replay, so an event emitted while nothing collects uiEvent is lost
         * rather than kept for a later collector.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        private val disposeBag = CompositeDisposable()

        override val uiEvent = _uiEvent as SharedFlow<UiEvent>

        /**
         * Gets a value only when checkNameValid finishes, so Next stays unset until a first name
         * check completes.
         */
        private val isNameValid = BehaviorRelay.create<Boolean>()

        private var nameCheckJob: Job? = null

        init {
            // Fills the injected repositories; it runs before any subscription, so they are set
            // before an input can reach them.
            SelledexApplication.component.inject(this)
            val getMe = _onSetMe
                    .subscribe {
                        viewModelScope.launch(Dispatchers.IO) {
                            val me = meRepository.getMe()
                            if (me != null)
                                setMe(me)
                        }
                    }
            getMe.disposeBy(disposeBag)

            // Only the name left after one quiet second is checked, and distinctUntilChanged skips
            // a name equal to the last one checked.
            val nameChange = _onName
                    .debounce(1000, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .subscribe {
                        nameCheckJob?.cancel()
                        nameCheckJob = checkNameValid(it)
                    }
            nameChange.disposeBy(disposeBag)

            // A second tap within one second is ignored, and a tap made before any birthday value
            // exists is dropped by withLatestFrom.
            val birthdayChange = _onShowBirthdayPicker
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .withLatestFrom(_onBirthday)
                    .subscribe {
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.ShowBirthdayPicker(it.second))
                        }
                    }
            birthdayChange.disposeBy(disposeBag)

            // Re-evaluates the Next button whenever name validity, birthday or gender changes, but
            // only once all three have emitted at least once.
            val nextAvailableChange = Observable.combineLatest(isNameValid, _onBirthday, _onGender, { nameValid, birthday, gender -> Pair(nameValid, Pair(birthday, gender)) })
                    .subscribe {
                        checkAvailableNext(it.first, it.second.first, it.second.second)
                    }
            nextAvailableChange.disposeBy(disposeBag)

            val next = _onNext
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .withLatestFrom(_onName)
                    .withLatestFrom(_onBirthday)
                    .withLatestFrom(_onGender)
                    .subscribe {
                        // The chained withLatestFrom calls nest the pairs as (((Unit, name),
                        // birthday), gender), so first.first.second is the name.
                        next(it.first.first.second, it.first.second, it.second)
                    }
            next.disposeBy(disposeBag)
        }

        override fun onCleared() {
            // Stops the relay subscriptions so that later inputs no longer start work.
            disposeBag.clear()
            super.onCleared()
        }

        private val context: Context get() = this.getApplication<Application>().applicationContext

        private fun setMe(me: Me) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetMe(me))
                val name = me.displayName
                if (name != null)
                    // Shows name-check loading only for a real name; checkNameValid later emits
                    // SetNameCheckLoading(false).
                    _uiEvent.emit(UiEvent.SetNameCheckLoading(true))
                // A missing name becomes the empty string, which checkNameValid rejects without a
                // network call.
                _onName.accept(name ?: "")
                _onBirthday.accept(me.birthday)
                _onGender.accept(me.gender)
            }
        }

        private fun checkNameValid(name: String) = viewModelScope.launch(Dispatchers.IO) {
            // Enforces length locally: a 31-character name, for example, is marked invalid without
            // calling the repository.
            if (name.isEmpty() || name.length > 30) {
                isNameValid.accept(false)
            } else {
                userResult.checkNameValidation(name).run {
                    ensureActive()

                    this.onSuccess {
                        isNameValid.accept(true)
                    }

                    this.onFailure {
                        isNameValid.accept(false)
                        // A SelledexHttpException with code 11005 gets the dedicated nickname
                        // warning; any other failure gets the error's own text, with a generic
                        // message as the fallback.
                        if (it is SelledexHttpException && it.code == 11005) {
                            val warning = context.getString(R.string.onboarding_profiling_text_nick_name_warning)
                            _uiEvent.emit(UiEvent.SetNameCheckError(warning))
                        } else {
                            val defaultError = context.getString(R.string.dialog_text_description_phone_verify_default_error)
                            _uiEvent.emit(UiEvent.SetNameCheckError(it.errorString(defaultError)))
                        }
                    }

                }
            }
            // Runs for every path, including local rejection, so the loading indicator always
            // ends.
            _uiEvent.emit(UiEvent.SetNameCheckLoading(false))
        }

        private fun checkAvailableNext(isNameValid: Boolean, birthday: Long, gender: Int) = viewModelScope.launch {
            // A birthday of 0L or a gender of -1 counts as unset, so either one keeps Next
            // disabled even when the name is valid.
            if (isNameValid && birthday != 0L && gender != -1) {
                _uiEvent.emit(UiEvent.SetNextButton(true))
            } else {
                _uiEvent.emit(UiEvent.SetNextButton(false))
            }
        }

        private fun next(name: String, birthday: Long, gender: Int) = viewModelScope.launch {
            // Disables Next while the update runs, which stops a second submit beyond what the
            // one-second throttle already blocks.
            _uiEvent.emit(UiEvent.SetNextButton(false))
            _uiEvent.emit(UiEvent.SetLoading(true))
            meRepository.updateBasicInfo(name, birthday, gender).run {

                this.onSuccess {
                    Analytics.Builder().logEvent(context, "ob/profile_id_filled")
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    _uiEvent.emit(UiEvent.Next)
                }

                // Restores the button after a failure so the user can retry, and shows the error's
                // text or a default update-failure message.
                this.onFailure {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    _uiEvent.emit(UiEvent.SetNextButton(true))
                    context.toastLong(it.errorString(context.getString(R.string.error_update_profile_failure)))
                }
            }
        }

        override fun onSetMe() {
            _onSetMe.accept(Unit)
        }

        override fun onShowBirthdayPicker() {
            _onShowBirthdayPicker.accept(Unit)
        }

        override fun onName(name: String) {
            _onName.accept(name)
        }

        override fun onBirthday(day: Long) {
            _onBirthday.accept(day)
        }

        override fun onGender(gender: Int) {
            _onGender.accept(gender)
        }

        override fun onNext() {
            _onNext.accept(Unit)
        }
    }

}
