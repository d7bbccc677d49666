/*
 * Connects the endless-scroll callbacks to the view model: each load-more request forwards its
 * page number to onMissionPage, and resets do nothing.
 */
package me.selledex.uc.module.missionBoard

import androidx.recyclerview.widget.LinearLayoutManager
import me.selledex.uc.libs.view.listener.EndlessScrollListener

class PageScrollListener(
    manager: LinearLayoutManager,
    val activity: MissionBoardActivity
) : EndlessScrollListener(manager) {
    override fun onLoadMore(page: Int) {
        activity.viewModel.secondaryViewModel.onMissionPage(page)
    }

    override fun onReset() {
        // Nothing needed here
    }
}
