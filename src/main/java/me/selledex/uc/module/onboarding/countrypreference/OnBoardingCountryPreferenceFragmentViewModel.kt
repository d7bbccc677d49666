/*
 * Runs an onboarding step where the user picks a country and a meet preference, then saves both to
 * the profile. Each input method pushes into an Rx relay, and the init block wires three
 * pipelines: one loads the preference list for the country's language, one enables or disables
 * Next, and one saves. Results reach the screen only as UiEvent values on a SharedFlow. With the
 * default MutableSharedFlow settings, events emitted while nothing collects are dropped, but a
 * loaded preference list waits for the screen to collect it. onSetMe must fire before onCountry,
 * because country values that arrive before it are discarded.
 */
package me.selledex.uc.module.onboarding.countrypreference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.LanguageUtils
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository

interface OnBoardingCountryPreferenceFragmentViewModel {
    /**
     * SetPreferences carries preference names in list order, and a checkedList that holds exactly
     * one index, which is -1 when nothing matches.
     */
    sealed class UiEvent {
        object Next : UiEvent()
        class SetNextButton(val isEnabled: Boolean) : UiEvent()
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class SetPreferences(
            val preferences: List<String>,
            val checkedList: List<Int>,
        ) : UiEvent()
    }

    interface Inputs {
        fun onSetMe()
        fun onCountry(code: String)
        fun onPreference(index: Int)
        fun onSave()
        fun onDestroy()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * Implements its own Inputs and Outputs, so inputs and outputs both return this same instance.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * These fields are filled by component.inject in init, so they cannot be read before that
         * call.
         */
        @Inject
        lateinit var sharedPreferences: SharedPreferences

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var userRepository: UserRepository

        private val _onSetMe = PublishRelay.create<Unit>()
        /**
         * Behavior relays keep their latest value, so combineLatest and withLatestFrom can read
         * the country and index long after they were sent.
         */
        private val _onCountryCode = BehaviorRelay.create<String>()
        /**
         * -1 means no preference is selected, and an empty relay means no index has arrived yet.
         */
        private val _onPreferencesIndex = BehaviorRelay.create<Int>()
        private val _onSave = PublishRelay.create<Unit>()

        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        private val disposeBag = CompositeDisposable()
        /**
         * Holds the last list loaded, and the indexes from onPreference point into this list.
         */
        private val preferencesRelay = BehaviorRelay.create<List<MeetPreference>>()

        init {
            SelledexApplication.component.inject(this)

            // Mapping to a language before distinctUntilChanged means two countries that share a
            // language do not reload the list.
            _onCountryCode.map { LanguageUtils.countryToLanguage(it) }
                    .distinctUntilChanged()
                    .withLatestFrom(_onSetMe)
                    .subscribe {
                        viewModelScope.launch {
                            // With no selection yet, the current preference comes from the stored
                            // profile. Otherwise the user's pick from the old list is kept, so it
                            // can be matched again by code and name in the new language's list.
                            val currentPreference = if (_onPreferencesIndex.value == null || _onPreferencesIndex.value == -1) {
                                withContext(Dispatchers.IO) {
                                    meRepository.getMe()?.meetPreference
                                }
                            } else {
                                preferencesRelay.value?.get(_onPreferencesIndex.value!!)
                            }

                            withContext(Dispatchers.IO) {
                                // it.first is the language; the Unit from _onSetMe is unused.
                                loadPreference(it.first, currentPreference)
                            }
                        }
                    }
                    .disposeBy(disposeBag)

            // Emits only once both relays hold a value. For example, country "x" with index -1
            // gives false, so Next stays disabled.
            Observable.combineLatest(
                    _onCountryCode,
                    _onPreferencesIndex,
                    BiFunction { code: String, index: Int? ->
                        code.isNotEmpty() && index != -1
                    }
            ).subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetNextButton(it))
                }
            }.disposeBy(disposeBag)

            // throttleFirst ignores further taps within one second of the first. A save happens
            // only once the country, index and list relays all hold values.
            _onSave.throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .withLatestFrom(_onCountryCode)
                    .withLatestFrom(_onPreferencesIndex)
                    .withLatestFrom(preferencesRelay)
                    .subscribe {
                        // The nested pairs are (((Unit, code), index), list), so
                        // it.first.first.second is the code and it.first.second is the index into
                        // it.second.
                        save(
                                countryCode = it.first.first.second,
                                preference = it.second[it.first.second],
                        )
                    }
                    .disposeBy(disposeBag)
        }

        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        private suspend fun loadPreference(
                language: String,
                currentPreference: MeetPreference?,
        ) {
            val result = userRepository.getMeetPreferences(language)
            // A failed fetch emits nothing and leaves the old list and index in place.
            val preferences = result.getOrNull()
            if (preferences != null) {
                preferencesRelay.accept(preferences)

                // indexOfFirst gives -1 when no entry matches both code and name.
                val selectedIndex = preferences
                        .indexOfFirst {
                            it.code == currentPreference?.code &&
                                    it.name == currentPreference?.name
                        }

                val checkedList = arrayListOf<Int>()
                checkedList.add(selectedIndex)

                // The list can load before the screen collects; it waits for the screen, as a
                // dropped list would leave no preference to pick.
                _uiEvent.subscriptionCount.first { it > 0 }
                _uiEvent.emit(
                        UiEvent.SetPreferences(
                                preferences = preferences.map { meetPreference -> meetPreference.name.orEmpty() },
                                checkedList = checkedList
                        )
                )

                // Feeding the index back updates the Next button through combineLatest and becomes
                // the index that a later save reads.
                _onPreferencesIndex.accept(selectedIndex)
            }
        }

        private fun save(countryCode: String, preference: MeetPreference) = viewModelScope.launch(
                Dispatchers.IO) {
            // Next is disabled and loading is shown before the request, so no second save can
            // start while this one runs.
            _uiEvent.emit(UiEvent.SetNextButton(false))
            _uiEvent.emit(UiEvent.SetLoading(true))

            val result = meRepository.updateCountryAndMeetPreference(
                    countryCode = countryCode,
                    meetPreference = preference,
            )

            // The analytics event is logged on every success, but the user property and its flag
            // are set only when a profile is returned.
            if (result.isSuccess) {
                val me = result.getOrNull()
                me?.apply {
                    Analytics.Builder()
                            .setUserPropertyByMe(this)

                    sharedPreferences.edit {
                        putBoolean("HAS_SET_USER_PROPERTY_BY_ME", true)
                    }
                }

                Analytics.Builder().logEvent(context, "ob/set_perfect_match")

                _uiEvent.emit(UiEvent.SetLoading(false))
                _uiEvent.emit(UiEvent.Next)
            } else {
                // On failure, Next is enabled again so the user can retry, and the toast shows the
                // error text or the fallback string.
                _uiEvent.emit(UiEvent.SetLoading(false))
                _uiEvent.emit(UiEvent.SetNextButton(true))
                context.toastLong(result.exceptionOrNull()!!.errorString(
                        context.getString(R.string.error_update_profile_failure)
                ))
            }
        }

        /**
         * Read anew on each access from the application, so no Activity context is held.
         */
        private val context: Context get() = getApplication<Application>().applicationContext

        /** Inputs **/
        override fun onSetMe() {
            _onSetMe.accept(Unit)
        }

        override fun onCountry(code: String) {
            _onCountryCode.accept(code)
        }

        override fun onPreference(index: Int) {
            _onPreferencesIndex.accept(index)
        }

        override fun onSave() {
            _onSave.accept(Unit)
        }

        override fun onDestroy() {
            // Disposes every pipeline subscription, so inputs sent after this no longer produce
            // events.
            disposeBag.dispose()
        }
    }
}
