/*
 * Wraps the tutorial list in a Tutorial event and emits it; a null list throws at the !! before
 * any emission.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.model.CardTutorial

/**
 * Posts a [HomeUiEvent.Tutorial] event onto the UI stream.
 */
internal suspend fun emitTutorial(
    uiEvent: MutableSharedFlow<HomeUiEvent>,
    tutorials: List<CardTutorial>?
) {
    uiEvent.emit(HomeUiEvent.Tutorial(tutorials!!))
}
