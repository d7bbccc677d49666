/*
 * Emits InterestSetting when the user has fewer than three interests. For example, two interests
 * emit the event and three do not.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.Me

suspend fun emitInterestSetting(
    result: Pair<Unit, Me>,
    viewModel: HomeViewModel
) {
    if (result.second.interests.size < 3)
        viewModel._uiEvent.emit(HomeUiEvent.InterestSetting)
}
