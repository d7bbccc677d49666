/*
 * Hides a news feed item for a chosen reason. The dialog passes the item id and then a reason
 * through the inputs. The view model pairs them in an Rx chain and calls the repository on an IO
 * coroutine. It then reports back with a toast and a one-shot UiEvent.
 */
package me.selledex.uc.module.dialog.hidenewsfeed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.remote.repository.NewsFeedRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

interface HideNewsFeedDialogViewModel {
    interface Inputs {
        fun newsFeedId(id: String)
        fun onReason(reason: String)
    }

    interface Outputs {
        val uiEvent: Flow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {
        object OnSuccess : UiEvent()
        object OnDismiss : UiEvent()
    }

    class ViewModel(application: Application) :
        AndroidViewModel(application), Inputs, Outputs,
        Type {
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        /**
         * BehaviorRelay keeps the last id, so a reason that comes later can still use it; a new id
         * replaces the old one.
         */
        private val _newsFeedId = BehaviorRelay.create<String>()
        private val _onReason = PublishRelay.create<String>()
        /**
         * With no replay or buffer, an event emitted while nobody collects is dropped.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: Flow<UiEvent> = _uiEvent

        private val disposeBag = CompositeDisposable()

        /**
         * Injection runs before the subscription, so the repository is set before any label call.
         * withLatestFrom drops any reason that arrives before an id. throttleFirst keeps only the
         * first reason in each one-second window, so taps at 0 ms and 400 ms send a single hide
         * request.
         */
        init {
            SelledexApplication.component.inject(this)
            // Each reason is paired with the latest news feed id: (reason, newsFeedId)
            _onReason
                .withLatestFrom(_newsFeedId)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The pair is (reason, id), so the fields are swapped to fit label's (id,
                    // reason) order.
                    label(it.second, it.first)
                }.disposeBy(disposeBag)
        }

        /**
         * Clearing the bag ends the subscription, so reasons sent afterwards start no request.
         */
        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        /**
         * On success it shows the success text; on failure it shows the exception's error text,
         * falling back to the given default string. Each branch then emits its UiEvent.
         */
        private fun label(newsFeedId: String, reason: String) {
            Dispatchers.IO.launch {
                val result = newsFeedRepository.hide(newsFeedId, reason)
                if (result.isSuccess) {
                    getContext().toastLong(getContext().getString(R.string.msg_text_hide_newsfeed_successfully))
                    _uiEvent.emit(UiEvent.OnSuccess)
                } else if (result.isFailure) {
                    getContext().toastLong(result.exceptionOrNull().errorString(getContext().getString(R.string.dialog_text_description_phone_verify_default_error)))
                    _uiEvent.emit(UiEvent.OnDismiss)
                }
            }
        }

        private fun getContext(): Context = getApplication<Application>().applicationContext

        override fun newsFeedId(id: String) = _newsFeedId.accept(id)

        override fun onReason(reason: String) = _onReason.accept(reason)
    }
}
