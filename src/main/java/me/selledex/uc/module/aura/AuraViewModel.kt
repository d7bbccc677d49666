/*
 * Holds the screen state for one AuraSystem as state flows: the system itself, the selected tier
 * position and an expanded flag starting false. The nested factory lets viewModels pass the system
 * into the constructor.
 */
package me.selledex.uc.module.aura

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import me.selledex.uc.model.AuraSystem
import me.selledex.uc.model.AuraTier

class AuraViewModel(system: AuraSystem) : ViewModel() {

    class AuraViewModelFactory(
        private val system: AuraSystem
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AuraViewModel(system) as T
        }
    }

    private val _system = MutableStateFlow(system)
    val system = _system

    private val _tierIndex = MutableStateFlow(0)
    val tierIndex = _tierIndex

    private val _expanded = MutableStateFlow(false)
    val expanded = _expanded

    init {
        val index = AuraTier.entries.indexOf(system.tier)
        // indexOf returns -1 for a tier not in AuraTier.entries, so the index then stays at 0.
        if (index >= 0) _tierIndex.value = index
    }
}
