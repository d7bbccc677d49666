/*
 * Supplies two mission board view models; RewardGainListener reaches the secondary one through the
 * activity's viewModel.
 */
package me.selledex.uc.module.missionBoard

interface MissionViewModelProvider {
    fun getPrimaryViewModel(): MissionBoardViewModel
    fun getSecondaryViewModel(): MissionBoardViewModel
}
