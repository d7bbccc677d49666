/*
 * Fetches the current user's profile each time the screen resumes and passes it to the UI as a
 * one-shot event. The same object serves as both inputs and outputs. The view calls
 * inputs.onResume, which runs meRepository.updateMe on an IO coroutine and emits SetMe on uiEvent.
 */
package me.selledex.uc.module.profile.deposit.monetizationcondition

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.MeRepository

interface MonetizationConditionViewModel {
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        fun onResume()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    sealed class UiEvent {
        class SetMe(val me: Me) : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Type, Inputs, Outputs {
        init {
            // Field injection fills meRepository here, before onResume can read it; reading it
            // earlier would throw UninitializedPropertyAccessException.
            SelledexApplication.component.inject(this)
        }

        @Inject
        lateinit var meRepository: MeRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * With no replay, an event emitted while nothing collects is dropped rather than kept for
         * a later collector.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        override fun onResume() {
            viewModelScope.launch(Dispatchers.IO) {
                // A failed update gives null from getOrNull, so nothing is emitted and the UI
                // keeps what it already shows.
                meRepository.updateMe(true).getOrNull()?.let { me ->
                    _uiEvent.emit(UiEvent.SetMe(me))
                }
            }
        }
    }
}
