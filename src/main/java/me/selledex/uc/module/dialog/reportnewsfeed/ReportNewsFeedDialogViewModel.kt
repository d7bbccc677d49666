/*
 * Turns a picked report reason into a report of one news feed item, then tells the dialog how it
 * ended. The dialog pushes the item and then reason codes through the inputs. The pipeline built
 * in init pairs each code with the latest item and calls report. report calls the repository on
 * the IO dispatcher, logs analytics on success, shows a toast and emits a UI event. The item must
 * be supplied before the code, since a code that arrives first has nothing to pair with and is
 * dropped.
 */
package me.selledex.uc.module.dialog.reportnewsfeed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.remote.repository.NewsFeedRepository

interface ReportNewsFeedDialogViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {
        object OnDismiss : UiEvent()
        object OnSuccess : UiEvent()
    }

    interface Outputs {
        val uiEvent: Flow<UiEvent>
    }


    interface Inputs {
        fun newsFeed(newsFeed: NewsFeed)
        fun reasonCode(code: Int)
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        /**
         * Set by the inject call in init; as a lateinit property, it would throw if report read it
         * before injection.
         */
        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository
        private inline val context: Context get() = getApplication<Application>().applicationContext

        /**
         * Both inputs and outputs return this same object, so callers reach one instance through
         * either interface.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _newsFeed: PublishRelay<NewsFeed> = PublishRelay.create()
        private val _reasonCode: PublishRelay<Int> = PublishRelay.create()

        /**
         * With no replay or buffer, an event emitted while nothing collects uiEvent is lost, and
         * emit suspends until the current collectors take it.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val disposeBag = CompositeDisposable()

        /**
         * throttleFirst lets the first code through and drops later ones inside its window, so
         * repeated taps send one report. withLatestFrom drops codes until some news feed has
         * arrived.
         */
        init {
            SelledexApplication.component.inject(this)

            // Each reason code is paired with the most recently supplied news feed
            _reasonCode
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(_newsFeed)
                .subscribe {
                    report(it.second, it.first)
                }.disposeBy(disposeBag)
        }

        override val uiEvent: Flow<UiEvent> = _uiEvent

        private fun report(newsFeed: NewsFeed, reasonCode: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                // These items skip the repository call and are reported as a success at once.
                if (newsFeed.isFarcaster) {
                    context.toastLong(R.string.msg_report_success)
                    _uiEvent.emit(UiEvent.OnSuccess)
                    return@launch
                }

                val result = newsFeedRepository.report(newsFeed.id!!, reasonCode)
                when {
                    result.isSuccess -> {
                        // Logged only after the server call succeeds, with the reason code the
                        // user picked.
                        Analytics.Builder()
                            .setEventProperty("news_feed_id", newsFeed.id)
                            .setEventProperty("author_id", newsFeed.author?.id)
                            .setEventProperty("topics", newsFeed.getTopicIds())
                            .setEventProperty("reason_code", reasonCode)
                            .logEvent(context, "news_feed_report")
                        context.toastLong(R.string.msg_report_success)
                        _uiEvent.emit(UiEvent.OnSuccess)
                    }
                    // On failure, the failure toast is shown and the dialog closes through
                    // OnDismiss rather than OnSuccess.
                    result.isFailure -> {
                        context.toastLong(R.string.msg_report_failure)
                        _uiEvent.emit(UiEvent.OnDismiss)
                    }
                }
            }
        }

        override fun newsFeed(newsFeed: NewsFeed) = _newsFeed.accept(newsFeed)
        /**
         * accept pushes the code into the pipeline on the caller's thread; the network work still
         * runs on the IO dispatcher that report launches.
         */
        override fun reasonCode(code: Int) = _reasonCode.accept(code)
    }
}
