/*
 * Three states for suggestions: idle, loaded with a list of icebreakers, or empty.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.model.DMIcebreaker

sealed class SuggestionsState {
    object IdleState : SuggestionsState()
    class LoadedState(val suggestions: List<DMIcebreaker>) : SuggestionsState()
    object EmptyState : SuggestionsState()
}
