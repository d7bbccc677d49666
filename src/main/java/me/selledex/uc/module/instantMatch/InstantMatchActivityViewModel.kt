/*
 * Drives an instant-match screen. The view calls the Inputs to start, check or stop a match, and
 * reads one-off UiEvents from the Outputs flow. The init block injects the repository and then
 * links the first status check to the repository's match relay, so status updates reach the view
 * as SetState events. Rx subscriptions live in one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package me.selledex.uc.module.instantMatch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.network.exception.SelledexSocketException
import me.selledex.uc.remote.repository.InstantMatchRepository

interface InstantMatchActivityViewModel {
    /**
     * Events for the view. SetState carries the latest InstantMatch from the repository.
     * MatchClosed comes only from the specific error code handled in create.
     */
    sealed class UiEvent {
        class SetState(val status: InstantMatch) : UiEvent()
        object MatchClosed : UiEvent()
    }

    class ViewModel(app: Application) : AndroidViewModel(app), Inputs, Outputs, Type {
        private val context: Context
            get() = getApplication<Application>().applicationContext

        @Inject
        lateinit var instantMatchRepository: InstantMatchRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _onCheckStatus = PublishRelay.create<Unit>()

        /**
         * It has no replay buffer, so an event emitted while nothing is collecting is dropped
         * rather than queued.
         */
        val _uiEvent = MutableSharedFlow<UiEvent>()

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private val disposeBag = CompositeDisposable()

        init {
            // This must come before the subscription below, which reads the lateinit repository.
            SelledexApplication.component.inject(this)

            Observable
                .combineLatest(
                    _onCheckStatus.take(1),
                    instantMatchRepository.getInstantMatchRelay(),
                    { _, matchStatus -> matchStatus }
                ).subscribeBy {
                    // emit is a suspend function, so each Rx value is handed to a coroutine in
                    // viewModelScope.
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.SetState(it))
                    }
                }.disposeBy(disposeBag)
        }

        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        override fun create() {
            viewModelScope.launch(Dispatchers.IO) {
                val result = instantMatchRepository.createInstantMatch(null)
                // On success, calling checkStatus starts the forwarding of status updates, but
                // only if it is the first such call.
                if (result.isSuccess) {
                    checkStatus()
                } else if (result.isFailure) {
                    val error = result.exceptionOrNull()
                    // A SelledexSocketException with code 11063 becomes MatchClosed. Every other
                    // failure, including a null exception, is shown as a long toast whose text
                    // errorString builds with the generic instant-match message as its argument.
                    if (error is SelledexSocketException && error.code == 11063) {
                        _uiEvent.emit(UiEvent.MatchClosed)
                    } else {
                        context.toastLong(
                            result.exceptionOrNull().errorString(
                                context.getString(R.string.msg_instant_match_error)
                            )
                        )
                    }
                }
            }
        }

        override fun checkStatus() {
            _onCheckStatus.accept(Unit)
        }

        override fun stop() {
            launch(Dispatchers.IO) {
                instantMatchRepository.stopInstantMatch()
            }
        }
    }

    interface Inputs {
        fun create()
        fun checkStatus()
        fun stop()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }
}
