/*
 * Loads the current user's bio when the view model is created and saves a new one on submit.
 * Outcomes are reported as one-shot UiEvent values on a shared flow. The concrete ViewModel serves
 * as its own Inputs and Outputs, so the screen calls submit and collects uiEvent on the same
 * object. The repository is injected in init before any call to it.
 */
package me.selledex.uc.module.profile.bioeditor

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.remote.repository.MeRepository

interface BioEditorActivityViewModel {
    sealed class UiEvent {
        object Finish : UiEvent()
        class Error(val text: String) : UiEvent()
        class SetBio(val bio: String) : UiEvent()
    }

    interface Inputs {
        fun submit(bio: String)
    }

    interface Outputs {
        val uiEvent: Flow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        @Inject
        lateinit var meRepository: MeRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Created with no replay and no buffer, so an event reaches only the collectors that are
         * active when it is emitted.
         */
        private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
        override val uiEvent: Flow<UiEvent> = _uiEvent

        private val context: Context
            get() = getApplication<Application>().applicationContext

        init {
            // Injection must come first because meRepository is lateinit and the coroutine
            // launched below reads it.
            SelledexApplication.component.inject(this)
            viewModelScope.launch {
                val user = meRepository.getMe()
                // A null user or a null aboutMe emits nothing, so the editor is left as it was.
                user?.aboutMe?.let {
                    _uiEvent.emit(UiEvent.SetBio(it))
                }
            }
        }

        private fun updateBio(bio: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = meRepository.updateBio(bio)
                if (result.isSuccess) {
                    _uiEvent.emit(UiEvent.Finish)
                } else if (result.isFailure) {
                    val errorMsg = result.exceptionOrNull()!!.errorString(
                        context.getString(R.string.error_update_profile_failure)
                    )
                    _uiEvent.emit(UiEvent.Error(errorMsg))
                }
            }
        }

        /**
         * Each call launches its own update, so repeated submits can run at the same time and each
         * emits its own event.
         */
        override fun submit(bio: String) = updateBio(bio)
    }
}
