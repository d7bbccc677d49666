/*
 * Turns repository results into UI events on a shared flow for the instant-match screen. Match
 * requests are combined with the repository's user events, and each resulting InstantMatch is
 * emitted as a StatusChangedEvent. create() calls the repository first and then requests the
 * match, shows an error toast or emits ClosedTimeEvent.
 */
package me.selledex.uc.module.instantMatch.matching

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.c
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.internal.operators.observable.z
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.network.exception.JsonErrorException
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.ProfileRepository

class InstantMatchViewModel(
    application: Application,
    private val instantMatchRepository: ProfileRepository,
    val meRepository: MeRepository,
    private val dispatcher: CoroutineDispatcher,
): AndroidViewModel(application), InstantMatchViewModelHolder {
    /**
     * Both holder properties return this same instance.
     */
    override val viewModel: InstantMatchViewModel = this
    override val viewModelSelf: InstantMatchViewModel = this

    // event
    private val actionRelay = c<Unit>()
    fun requestMatch() {
        actionRelay.accept(Unit)
    }

    fun create() {
        // Runs on the injected dispatcher, and the match is requested only after creation
        // succeeds.
        viewModelScope.launch(dispatcher) {
            val result = instantMatchRepository.createInstantMatch()
            if (result.isSuccess) {
                requestMatch()
            } else {
                // Any other failure, including an exception that is not a JsonErrorException,
                // becomes a toast. The closed-time code instead reaches the activity as a dialog.
                val error = result.exceptionOrNull()
                // Error code 11063 means matching is closed at this time
                if (error !is JsonErrorException || error.code != 11063) {
                    result.exceptionOrNull().toastError(
                        getApplication<Application>().applicationContext,
                        R.string.msg_instant_match_error,
                    )
                } else {
                    _uiEvents.emit(InstantMatchUiEvent.ClosedTimeEvent)
                }
            }
        }
    }

    fun stop() {
        // Launched on viewModelScope without the injected dispatcher.
        viewModelScope.launch {
            instantMatchRepository.refreshProfile()
        }
    }

    // ui
    private val _uiEvents = MutableSharedFlow<InstantMatchUiEvent>()
    val uiEventsFlow get() = _uiEvents

    // Logic
    private suspend fun emitMatch(status: InstantMatch) {
        _uiEvents.emit(InstantMatchUiEvent.StatusChangedEvent(status))
    }


    // Binding
    private fun bindViewModel() {
        val actionObservable = z(actionRelay)
        val refreshObservable = instantMatchRepository.userEvents()
        // combineLatest emits nothing until both sources have produced a value, then emits again
        // on each new item from either. MatchCombiner drops the Unit and passes the latest
        // InstantMatch on.
        val subscription = Observable.combineLatest(actionObservable, refreshObservable, MatchCombiner).subscribeBy(
            onNext = { status ->
                viewModelScope.launch {
                    emitMatch(status)
                }
            }
        )

        // Add to disposable
        disposables.add(subscription)
    }

    private val disposables = CompositeDisposable()

    // Init block
    init {
        bindViewModel()
    }

    object MatchCombiner: BiFunction<Unit, InstantMatch, InstantMatch> {
        override fun apply(t1: Unit, instantMatch: InstantMatch): InstantMatch {
            return instantMatch
        }

    }

    // Clear vm
    override fun onCleared() {
        disposables.d()
        super.onCleared()
    }
}
