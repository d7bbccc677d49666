/*
 * Emits RefreshEvent only when the SwipeLimit is not swipeable; the Pair's Unit part is ignored.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.SwipeLimit

class SwipeLimitEmitter(private val swipeLimit: Pair<Unit, SwipeLimit>, private val viewModel: HomeViewModel) {

    suspend fun emit() {
        if (!swipeLimit.second.isSwipeable()) {
            viewModel.eventFlow.emit(HomeUiEvent.RefreshEvent)
        }
    }
}
