/*
 * Looks up one news feed by id and turns the outcome into one-off UI events. Callers call search
 * through inputs and collect uiEvent through outputs, and both return this same instance. The
 * repository is injected in init, before search can run. Success opens the feed, one HTTP error
 * code reports not found, and any other failure opens the manage dialog.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.NewsFeedRepository

interface SearchNewsFeedDialogViewModel {
    interface Inputs {
        fun search(newsFeedId: String)
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {
        class OpenSingleNewsFeed(val id: String) : UiEvent()
        class OpenManageDialog(val id: String) : UiEvent()
        object NotFound : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        init {
            SelledexApplication.component.inject(this)
        }

        override val inputs: Inputs
            get() = this
        override val outputs: Outputs
            get() = this

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        /**
         * With no replay or buffer, events emitted while nothing collects are dropped.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        override fun search(newsFeedId: String) {
            // viewModelScope cancels the lookup when the ViewModel is cleared; each call launches
            // its own coroutine, so overlapping searches may emit in either order.
            viewModelScope.launch(Dispatchers.IO) {
                val result = newsFeedRepository.getSingleNewsFeed(newsFeedId)

                if (result.isSuccess) {
                    _uiEvent.emit(UiEvent.OpenSingleNewsFeed(newsFeedId))
                } else if (result.isFailure) {
                    // Failures of any other exception type become null here and fall through to
                    // the manage-dialog branch.
                    val e = result.exceptionOrNull() as? SelledexHttpException

                    // Error code 11011 means the news feed does not exist
                    if (e?.code == 11011) {
                        _uiEvent.emit(UiEvent.NotFound)
                    } else {
                        _uiEvent.emit(UiEvent.OpenManageDialog(newsFeedId))
                    }
                }
            }
        }

    }

}
