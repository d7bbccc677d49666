/*
 * Emits ShowRetryEvent only for fewer than three interests: two interests emit, three do not.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.Me

class InterestsLimitEmitter(private val meResult: Pair<Unit, Me>, private val viewModel: HomeViewModel) {

    suspend fun emit() {
        if (meResult.second.interests.size < 3) {
            viewModel.eventFlow.emit(HomeUiEvent.ShowRetryEvent)
        }
    }
}
