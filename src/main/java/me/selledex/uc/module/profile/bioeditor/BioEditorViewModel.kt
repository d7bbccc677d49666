/*
 * Holds the bio editor's repository, dispatcher and event flow. On creation it loads the current
 * profile so the editor can be prefilled with its aboutMe text.
 */
package me.selledex.uc.module.profile.bioeditor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.remote.repository.MeRepository

class BioEditorViewModel(
    application: Application,
    internal val meRepository: MeRepository,
    internal val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), ViewModelHolder {
    override val primaryViewModel = this
    override val secondaryViewModel = this

    internal val uiEvents = MutableSharedFlow<UiEvent>()

    init {
        viewModelScope.launch {
            // Returns without emitting when getMe yields null or has no aboutMe. An emit on this
            // no-replay flow made before anything collects it is dropped.
            val aboutMe = meRepository.getMe()?.aboutMe ?: return@launch
            uiEvents.emit(UiEvent.PrefillEvent(aboutMe))
        }
    }

    val uiEventFlow = uiEvents
}
