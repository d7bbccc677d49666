/*
 * Drives an onboarding screen where the user picks a preference from a list loaded per country.
 * The view writes the country code, selection index, retry and submit signals into Rx relays.
 * Subscriptions set up in init turn these into coroutine calls to loadPreference, which fetches
 * the list, stores it, emits a Countries event and pushes the matched index back into
 * selectedIndexRelay. That index, together with the country code, drives the SubmitEnabled event,
 * and onCleared disposes every subscription.
 */
package me.selledex.uc.module.onboarding.countrypreference

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.utils.LanguageMapper
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository

class OnBoardingCountryPreferenceViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val meRepository: MeRepository,
    private val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher
) :
    AndroidViewModel(application), ViewModelHolder {

    override val viewModelSelf: OnBoardingCountryPreferenceViewModel = this
    override val viewModelHost: OnBoardingCountryPreferenceViewModel = this
    val retryRelay = PublishRelay.create<Unit>()
    val countryCodeRelay = BehaviorRelay.create<String>()
    val selectedIndexRelay = BehaviorRelay.create<Int>()
    val submitRelay = PublishRelay.create<Unit>()
    private val eventFlow = MutableSharedFlow<CountryPreferenceUiEvent>()
    /**
     * The flow has no replay, so anything emitted while no collector is active is lost.
     */
    val events = viewModelSelf.eventFlow
    private val disposables = CompositeDisposable()
    /**
     * Holds the last list fetched by loadPreference; both the reload and the submit path index
     * into it with selectedIndexRelay's value.
     */
    private val preferenceListRelay = BehaviorRelay.create<List<MeetPreference>>()


    private fun onUpdateLanguage(id: String) = viewModelScope.launch {
        meRepository.reportUser(id)
    }

    init {
        // Reloads the preference list for the mapped language, keeping the current selection if there is one.
        disposables += countryCodeRelay.map(CountryCodeMapper).distinctUntilChanged().withLatestFrom(retryRelay).subscribe {
            viewModelScope.launch {
                val index = selectedIndexRelay.value
                // -1 means the last load found no match, so the preference stored on the user from
                // getMe is used instead.
                val preference = if (index != null && index != -1) {
                    preferenceListRelay.value?.get(index)
                } else {
                    withContext(Dispatchers.IO) {
                        meRepository.getMe()?.meetPreference
                    }
                }
                withContext(Dispatchers.IO) {
                    // The user's own language from getMe takes precedence over the code mapped
                    // from the country.
                    loadPreference(meRepository.getMe()?.language ?: it.first, preference)
                }
            }
        }
        // Emits only after both relays hold a value, then again on every change of either.
        disposables += Observable.combineLatest(countryCodeRelay, selectedIndexRelay, SelectionValidator)
            .subscribe {
                viewModelScope.launch {
                    eventFlow.emit(CountryPreferenceUiEvent.SubmitEnabled(it))
                }
            }
        disposables += submitRelay.delay(1000, TimeUnit.MILLISECONDS).withLatestFrom(countryCodeRelay)
            .withLatestFrom(selectedIndexRelay).withLatestFrom(preferenceListRelay)
            .subscribe { value ->
                val examsBank = value.second[value.first.second]
                viewModelScope.launch(dispatcher) {
                    loadPreference(CountryCodeMapper.apply(value.first.first.second), examsBank)
                }
            }
    }


    private suspend fun loadPreference(countryCode: String, preference: MeetPreference?) {
        // A failed fetch returns quietly: no event is emitted, and the list and selection keep
        // their old values.
        val preferenceList = userRepository.fetchDetail(countryCode).getOrNull() ?: return
        preferenceListRelay.accept(preferenceList)
        // Both code and name must match; if the preference is absent from the new list, the index
        // is -1.
        var selectIndex = preferenceList.indexOfFirst {
            it.code == preference?.code && it.name == preference?.name
        }
        val event = CountryPreferenceUiEvent.Countries(preferenceList.map(MeetPreference::name), ArrayList<Int>().apply {
            add(selectIndex)
        })
        // Countries is emitted before the index is accepted; accepting it re-runs the
        // combineLatest in init, which then emits SubmitEnabled.
        eventFlow.emit(event)
        selectedIndexRelay.accept(selectIndex)
    }


    override fun onCleared() {
        // Only the Rx subscriptions need disposing here, since viewModelScope coroutines are
        // cancelled by the framework.
        disposables.dispose()
        super.onCleared()
    }

    object CountryCodeMapper : Function<String, String> {
        override fun apply(p1: String): String {
            return LanguageMapper.countryToLanguageCode(p1)
        }

    }

    // A selection is valid once a country is set and an item is picked.
    object SelectionValidator : BiFunction<String, Int?, Boolean> {
        /**
         * For example, ("US", 2) gives true, while ("US", -1) and ("", 0) give false.
         */
        override fun apply(a: String, b: Int?): Boolean {
            return a.isNotEmpty() as Boolean && (b == null || b != -1)
        }
    }
}
