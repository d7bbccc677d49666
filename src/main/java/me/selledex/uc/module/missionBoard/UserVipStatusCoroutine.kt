/*
 * Refreshes the current user and emits a countdown event that pairs a VIP flag with the value
 * refreshMe returns.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Me

class UserVipStatusCoroutine(
    private val viewModel: MissionBoardViewModel.ViewModel,
    private val user: Me
) {
    suspend fun run() {
        val lockRemaining = viewModel.meRepository.refreshMe()
        viewModel.eventFlow.emit(
            MissionBoardEvent.CountdownEvent(
                user.isVIP(),
                lockRemaining
            )
        )
    }
}
