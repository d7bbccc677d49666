package me.selledex.uc.module.maintab

import me.selledex.uc.model.InstantMatch

// Emits an instant match event once the match has a result.
class InstantChatUpdateAction(private val match: InstantMatch, private val viewModel: MainViewModel.ViewModel) {
    suspend operator fun invoke() {
        val status = match.status
        // Any other status emits nothing. A matched status with a null matchUser also emits
        // nothing.
        if (status == "matched" || status == "matchedFail") {
            val matchUser = match.matchUser
            if (matchUser != null) {
                viewModel._uiEvent.emit(MainViewModel.UiEvent.InstantMatchEvent(matchUser))
            }
        }
    }
}
