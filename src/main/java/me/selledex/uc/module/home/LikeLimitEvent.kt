/*
 * Emits the LikeLimit UI event only when the SwipeLimit reports that swiping is not allowed.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.SwipeLimit

suspend fun emitLikeLimit(
    swipeResult: Pair<Unit, SwipeLimit>,
    viewModel: HomeViewModel
) {
    if (!swipeResult.second.isSwipeable())
        viewModel._uiEvent.emit(HomeUiEvent.LikeLimit)
}
