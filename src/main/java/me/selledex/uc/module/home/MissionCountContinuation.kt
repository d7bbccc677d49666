package me.selledex.uc.module.home

import androidx.lifecycle.o0

/**
 * Sets [limitLiveData] to whether the mission count is above zero.
 * Nothing is set when the fetch fails.
 */
suspend fun HomeViewModel.readMissionCount(limitLiveData: o0<Boolean>) {
    val result = missionRepository.fetchAllItems()
    if (result.isSuccess) {
        // A successful result holding null counts as zero, so false is posted.
        val count = result.getOrNull() ?: 0
        val hasMissions = count > 0
        limitLiveData.i(hasMissions)
    }
}
