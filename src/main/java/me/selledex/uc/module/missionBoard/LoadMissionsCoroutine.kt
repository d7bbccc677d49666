/*
 * Fetches one page of missions from the repository, merges it into the view model's mission list
 * and signals resumeRelay; the relay is signalled on both success and failure.
 */
package me.selledex.uc.module.missionBoard

class LoadMissionsCoroutine(
    private val viewModel: MissionBoardViewModel.ViewModel,
    private val page: Int
) {
    suspend fun run() {
        val resumeRelay = viewModel.resumeRelay
        val result = viewModel.missionRepository.fetchPage(page)
        if (result.isSuccess) {
            val missionPaging = result.getOrNull()!!
            viewModel.ucoinsLiveData.i(missionPaging.lastPage)

            // Later pages append the fetched payload after the current list; page 1 replaces it.
            if (page != 1) {
                // A null current list counts as empty; for example, 20 shown missions plus a
                // 10-item payload for page 2 gives a list of 30.
                val missions = viewModel.missionsView.value ?: emptyList()
                viewModel.updateMissionList(missions + missionPaging.payload)
            } else {
                viewModel.updateMissionList(missionPaging.payload)
            }
            resumeRelay.accept(Unit)
        } else {
            // On failure the mission list is left unchanged.
            result.onFailure { resumeRelay.accept(Unit) }
        }
    }
}
