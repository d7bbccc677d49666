/*
 * Drives the basic-info onboarding form, with RxJava relays as inputs and a coroutine shared flow
 * as output. setMe fills the name, countdown and choice relays from a profile. Typed names are
 * debounced and checked by checkNameValid, which writes nameValidity. The latest validity,
 * countdown and choice together decide the NextEnabled events, and Next clicks take the latest
 * inputs and call next. Each Rx subscription hands its work to a coroutine in viewModelScope, and
 * all subscriptions are held in one CompositeDisposable that onCleared clears.
 */
package me.selledex.uc.module.onboarding.basicinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.UserRepository

class BasicInfoViewModel(
    application: Application,
    val dispatcher: CoroutineDispatcher,
    val meRepository: MeRepository,
    val userResult: UserRepository
) : AndroidViewModel(application), BasicInfoEventHolder {

    /**
     * Both holder properties point at this view model itself.
     */
    override val flows: BasicInfoViewModel = this
    override val events: BasicInfoViewModel = this

    val meRefreshRelay = PublishRelay.create<Unit>()
    val resendRelay = PublishRelay.create<Unit>()
    val nameInputs = BehaviorRelay.create<String>()
    /**
     * Holds the birthday from setMe; the resend and Next streams read its latest value.
     */
    val countdownValues = BehaviorRelay.create<Long>()
    /**
     * checkAvailableNext treats -1 as no choice made.
     */
    val choiceInputs = BehaviorRelay.create<Int>()
    val nextClicks = PublishRelay.create<Unit>()

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped, and emit
     * waits for any active collectors.
     */
    val eventFlow = MutableSharedFlow<BasicInfoEvent>()
    private val disposables = CompositeDisposable()
    /**
     * Only checkNameValid writes this relay; until the first check finishes, the combineLatest
     * below has no value from it and emits nothing.
     */
    val nameValidity = BehaviorRelay.create<Boolean>()

    init {
        disposables.add(
            // Refresh profile and notify my information
            meRefreshRelay.subscribe {
                viewModelScope.launch (dispatcher) {
                    loadMeAndNotify()
                }
            }
        )

        // A name is checked only after 1 s with no newer input, and the same name twice in a row
        // is not checked again; the checks run on the injected dispatcher.
        disposables.add(
            nameInputs
                .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribe {
                    viewModelScope.launch (dispatcher) {
                        checkNameValid(it)
                    }
                }
        )

        // Only the first resend in each second passes, paired with the latest countdown value;
        // clicks made before any countdown value exists are dropped.
        disposables.add(
            resendRelay
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(countdownValues)
                .subscribe {
                    viewModelScope.launch {
                        emitCountdown(it)
                    }
                }
        )

        // Emits once all three relays have a value and again on any change, so Next enablement is
        // re-evaluated after each name check, birthday update or choice update.
        disposables.add(
            Observable.combineLatest(
                // Flow0: Boolean
                nameValidity,
                // Flow1: Long
                countdownValues,
                // Flow2: Int
                choiceInputs,
                NextAvailabilityCombiner
            )
                .subscribe {
                    viewModelScope.launch {
                        checkAvailableNext(it.first, it.second.first, it.second.second)
                    }
                }
        )

        disposables.add(
            nextClicks // Flow0: Unit
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(nameInputs)       // Flow1: String
                .withLatestFrom(countdownValues)  // Flow2: Long
                .withLatestFrom(choiceInputs)     // Flow3: Int
                .subscribe {
                    viewModelScope.launch {
                        // The value is nested as (((Unit, name), countdown), choice), so
                        // first.first.second is the name.
                        next(it.first.first.second, it.first.second, it.second)
                    }
                }
        )


    }

    /**
     * The same instance as eventFlow.
     */
    val sharedEvents = eventFlow

    fun setMe(user: Me) {
        viewModelScope.launch {
            eventFlow.emit(BasicInfoEvent.ProfileLoaded(user))
            // Shows the checking state only when there is a name to check; the debounced check
            // ends it by emitting NameChecking(false).
            if (user.displayName != null) eventFlow.emit(BasicInfoEvent.NameChecking(true))
            // A missing name becomes an empty string, which checkNameValid marks invalid without
            // calling the repository.
            nameInputs.accept(user.displayName ?: "")
            countdownValues.accept(user.birthday)
            choiceInputs.accept(user.gender)
        }
    }

    fun selectChoice(choice: Int) {
        choiceInputs.accept(choice)
    }

    override fun onCleared() {
        // Disposes every relay subscription so they launch no more coroutines.
        disposables.clear()
        super.onCleared()
    }


    /**
     * Packs the three values into a nested Pair because Function3 yields one object; the
     * subscriber unpacks it as first, second.first and second.second.
     */
    private object NextAvailabilityCombiner: Function3<Boolean, Long, Int, Pair<Boolean, Pair<Long, Int>>> {
        override fun apply(t1: Boolean, t2: Long, t3: Int): Pair<Boolean, Pair<Long, Int>> {
            return Pair(t1, Pair(t2, t3))
        }
    }

}
