/*
 * Calling it from a coroutine applies the mission reward for the stored itemId through
 * meRepository.
 */
package me.selledex.uc.module.missionBoard

class OnVideoWatchedContinuation(
            private val viewModel: MissionBoardViewModel,
            private val itemId: Int,
        ) {
            suspend operator fun invoke() {
                viewModel.meRepository.applyMissionReward(itemId)
            }
        }
