/*
 * Sends a report for one news feed item with a user reason, then tells the dialog the outcome. The
 * id and reason arrive through the two relays. After a one-second quiet period, the latest pair
 * goes to the repository inside a coroutine. A toast is shown and Success or Dismiss is emitted on
 * uiEvents.
 */
package me.selledex.uc.module.dialog.hidenewsfeed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.R
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.remote.repository.NewsFeedRepository

internal class HideNewsFeedViewModel(
    application: Application,
    private val newsFeedRepository: NewsFeedRepository,
    private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), HideNewsFeedViewModelPorts {

    /**
     * BehaviorRelay keeps the last id, so a reason pushed later still pairs with it.
     */
    val newsFeedIdRelay = BehaviorRelay.create<String>()
    val reasonRelay = PublishRelay.create<String>()

    /**
     * With no replay, events emitted while nothing collects are lost.
     */
    private val uiEventsFlow = MutableSharedFlow<HideNewsFeedUiEvent>()
    val uiEvents = uiEventsFlow

    private val disposables = CompositeDisposable()

    init {
        // Nothing is reported until both relays have emitted. Debounce keeps only the last pair,
        // so reasons sent 400 ms apart report just the second.
        val subscription = Observables.combineLatest(reasonRelay, newsFeedIdRelay)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribe { (reason, newsFeedId) ->
                launch(dispatcher) {
                    val result = newsFeedRepository.reportFeed(newsFeedId, reason)
                    if (result.isSuccess) {
                        getApplication<Application>().applicationContext.showLongToastShort(
                            getApplication<Application>().applicationContext.getString(R.string.msg_text_hide_newsfeed_successfully)
                        )
                        uiEventsFlow.emit(HideNewsFeedUiEvent.Success)
                    } else {
                        toastError(result.exceptionOrNull(), getApplication<Application>().applicationContext, R.string.dialog_text_description_phone_verify_default_error)
                        uiEventsFlow.emit(HideNewsFeedUiEvent.Dismiss)
                    }
                }
            }
        disposables.add(subscription)
    }

    override fun inputs() = this

    override fun outputs() = this

    override fun onCleared() {
        // Stops relay input from triggering further reports once the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
