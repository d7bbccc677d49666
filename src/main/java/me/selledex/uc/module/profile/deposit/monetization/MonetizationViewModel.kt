/*
 * Drives a monetization screen through Inputs and Outputs interfaces that the single ViewModel
 * implements, with both inputs and outputs pointing back at itself. onResume loads a
 * MonetizationPayload on the IO dispatcher, posts it to LiveData or shows a toast on failure, and
 * then emits SetLoading(false). withdraw emits OpenUrl with the user's monetization URL when one
 * exists. The repositories are field-injected in init, so they are usable once construction
 * finishes.
 */
package me.selledex.uc.module.profile.deposit.monetization

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.MonetizationPayload
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MonetizationRepository

interface MonetizationViewModel {
    interface Inputs {
        fun onResume()
        fun withdraw()
    }

    interface Outputs {
        val payload: LiveData<MonetizationPayload>
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean) : UiEvent()

        class OpenUrl(val url: String) : UiEvent()

        object Next : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var monetizationRepository: MonetizationRepository

        private val _payload = MutableLiveData<MonetizationPayload>()
        /**
         * With no replay or buffer, an event emitted while nothing collects uiEvent is dropped
         * rather than kept for a later collector.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        init {
            // Injection fills the lateinit repositories; any input called before this would throw
            // UninitializedPropertyAccessException.
            SelledexApplication.component.inject(this)
        }

        /**
         * Reads the application context on each access instead of storing an Activity context in
         * the ViewModel.
         */
        private val context: Context
            get() = getApplication<Application>().applicationContext
        override val inputs: Inputs = this
        override val outputs: Outputs = this
        override val payload: LiveData<MonetizationPayload> = _payload
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        override fun onResume() {
            viewModelScope.launch(Dispatchers.IO) {
                val result = monetizationRepository.get()
                if (result.isSuccess) {
                    // postValue is used because this runs off the main thread; a successful but
                    // null result posts nothing.
                    result.getOrNull()?.let { _payload.postValue(it) }
                } else if (result.isFailure) {
                    context.toastLong(result.exceptionOrNull()!!.errorString(context.getString(R.string.error_internal_server)))
                }

                // Runs after both the success and failure branches, so the loading indicator is
                // cleared whatever the outcome.
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        override fun withdraw() {
            viewModelScope.launch(Dispatchers.IO) {
                // A null user or a missing URL emits nothing.
                meRepository.getMe()?.monetizationUrl?.let { _uiEvent.emit(UiEvent.OpenUrl(it)) }
            }
        }
    }
}
