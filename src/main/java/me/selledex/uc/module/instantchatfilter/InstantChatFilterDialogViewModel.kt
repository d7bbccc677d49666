/*
 * Backs the instant chat filter dialog: onCreate loads the server's filter options, caches their
 * gender options and sends them to the view as SetOptions. A tapped index goes through a throttled
 * relay and is resolved against the cached list. Cost and the current user then decide whether to
 * start a match, ask for an ad or report low balance. start turns the repository result into
 * Matching, MatchClosed or a toast. Every outcome reaches the view only through the uiEvent shared
 * flow.
 */
package me.selledex.uc.module.instantchatfilter

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.GenderOptions
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.network.exception.SelledexSocketException
import me.selledex.uc.remote.repository.InstantMatchRepository
import me.selledex.uc.remote.repository.MeRepository

interface InstantChatFilterDialogViewModel {
    /**
     * One-shot outcomes for the view; ShowAd carries the chosen option's id and SetOptions the
     * full loaded options.
     */
    sealed class UiEvent {
        object RoobieInsufficient: UiEvent()
        object MatchClosed: UiEvent()
        object Matching: UiEvent()
        class ShowAd(val id: String): UiEvent()
        class SetOptions(val options: MatchFilterOptions): UiEvent()
    }
    interface Inputs {
        /**
         * Takes an option id and starts a match directly, skipping the cost and VIP checks that
         * selectOption applies.
         */
        val onStart: PublishRelay<String>
        fun selectOption(index: Int)
        fun onCreate()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        /**
         * Both point at this instance, so callers get the inputs/outputs split without separate
         * objects.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        override val onStart = PublishRelay.create<String>()

        init {
            SelledexApplication.component.inject(this)
        }


        private val context
            get() = getApplication<Application>().applicationContext

        @Inject
        lateinit var instantMatchRepository: InstantMatchRepository

        @Inject
        lateinit var meRepository: MeRepository

        override fun onCreate() {
            viewModelScope.launch(Dispatchers.IO) {
                // A null options result does nothing and leaves optionsRelay empty; a failure only
                // shows a long toast built by errorString with the default text.
                instantMatchRepository.getFilterOptions().fold(onSuccess = { options ->
                    options?.let {
                        // Cached so later selection indexes can be mapped back to options.
                        optionsRelay.accept(it.genderOptions)
                        _uiEvent.subscriptionCount.first { count -> count > 0 }
                        _uiEvent.emit(UiEvent.SetOptions(it))

                    }
                }, onFailure = {
                    context.toastLong(it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                })
            }
        }

        private val _selectOption = PublishRelay.create<Int>()

        /**
         * No replay: events emitted while no collector is active are dropped, not kept for later.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        private val disposeBag = CompositeDisposable()

        /**
         * Holds the latest list, which withLatestFrom reads on each selection.
         */
        private val optionsRelay = BehaviorRelay.create<List<GenderOptions>>()

        /**
         * Logs the click, then chooses a path. A free option starts for VIP users and otherwise
         * emits ShowAd, or nothing when the id is null. A paid option starts unless
         * isRoobieNotEnough is true, and a null user also starts. Example: uCoins 0 and not VIP
         * gives ShowAd(id); uCoins 50 with isRoobieNotEnough(50) true gives RoobieInsufficient.
         */
        private fun create(option: GenderOptions) = viewModelScope.launch(Dispatchers.IO) {
            Analytics.Builder()
                .setEventProperty("prefer", option.id)
                .logEvent(context, "instant_chat_filter_clicked")
            val me = meRepository.getMe()
            if (option.uCoins == 0) {
                if (me?.isVIP == true) {
                    option.id?.let { start(it) }
                } else {
                    option.id?.let { id ->
                        _uiEvent.emit(UiEvent.ShowAd(id))
                    }
                }
            } else {
                if (me?.isRoobieNotEnough(option.uCoins) == true) {
                    _uiEvent.emit(UiEvent.RoobieInsufficient)
                } else {
                    option.id?.let { start(it) }
                }
            }
        }

        /**
         * On success it waits 300 ms before emitting Matching.
         */
        private suspend fun start(id: String) {
            instantMatchRepository.createInstantMatch(id).fold(onSuccess = {
                delay(300)
                _uiEvent.emit(UiEvent.Matching)
            }, onFailure = {
                // Server error code for a match that has already been closed
                if (it is SelledexSocketException && it.code == 11063) {
                    _uiEvent.emit(UiEvent.MatchClosed)
                } else {
                    context.toastLong(it.errorString(context.getString(R.string.msg_instant_match_error)))
                }
            })
        }

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        init {
            // Taps within one second of the last accepted one are ignored. Taps before
            // optionsRelay has a value are dropped, because withLatestFrom needs both sources.
            // Example: index 1 with cached [A, B, C] yields B.
            _selectOption
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(optionsRelay)
                .map { it.second[it.first] }
                .subscribe{
                    create(it)
                }.disposeBy(disposeBag)

            // Same one-second throttle; each accepted id launches start on the IO dispatcher.
            onStart
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = {
                    viewModelScope.launch(Dispatchers.IO) {
                        start(it)
                    }
                }).disposeBy(disposeBag)
        }

        override fun selectOption(index: Int) {
            _selectOption.accept(index)
        }
    }
}
