/*
 * Wraps a tutorial list in a TutorialsEvent and emits it; a null list throws before anything is
 * emitted.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.model.CardTutorial

suspend fun emitTutorials(tutorialsFlow: MutableSharedFlow<HomeUiEvent>, tutorials: List<CardTutorial>?) {
    tutorialsFlow.emit(HomeUiEvent.TutorialsEvent(tutorials!!))
}
