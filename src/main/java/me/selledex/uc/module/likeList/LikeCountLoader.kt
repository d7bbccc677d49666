/*
 * Refreshes the current user through the me repository and emits a subscription promotion event
 * carrying the refreshed value.
 */
package me.selledex.uc.module.likeList

class LikeCountLoader(private val viewModel: LikeUsersViewModel) {
    suspend fun load() {
        val me = viewModel.meRepository.refreshMe()
        viewModel.eventFlow.emit(UiEvent.ShowSubscriptionPromotion(me))
    }
}
