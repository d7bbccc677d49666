/*
 * Events sent from view model to activity: a new match status, or matching closed.
 */
package me.selledex.uc.module.instantMatch.matching

import me.selledex.uc.model.InstantMatch

sealed class InstantMatchUiEvent {
    class StatusChangedEvent(val status: InstantMatch) : InstantMatchUiEvent()
    object ClosedTimeEvent : InstantMatchUiEvent()
}
