/*
 * Keeps the mission list in step with the view model's set of ids whose video ad is loading,
 * collecting only while the activity is at least started and redrawing just the rows whose
 * membership in that set changed.
 */
package me.selledex.uc.module.missionBoard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MissionBoardActivity.setupBindingLoading() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        val adapter = adapter
        component().viewModel().videoAdLoadingIds.collect {
            if (adapter.completedMissionIds != it) {
                val previousList = adapter.completedMissionIds
                val newList = it
                adapter.completedMissionIds = newList
                // Refresh only the missions whose loading state changed
                for (missionId in previousList.minus(newList).plus(newList.minus(previousList))) {
                    // Ids with no matching mission in the adapter are skipped instead of notified.
                    val adapterIndex = adapter.missions.indexOfFirst { mission -> mission.id == missionId }
                    if (adapterIndex != -1) adapter.notifyItemChanged(adapterIndex)
                }
            }
        }
    }
}
