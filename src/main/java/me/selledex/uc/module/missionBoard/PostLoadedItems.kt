/*
 * Publishes the filtered items, then after a pause publishes whether to show the fake mission,
 * paired with the user's language.
 */
package me.selledex.uc.module.missionBoard

import kotlinx.coroutines.delay
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.module.missionBoard.MissionBoardIAPRecyclerViewAdapter.Item
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

/**
 * To post the loaded items
 * */
private suspend fun ViewModel.postLoadedItems(items: Pair<Me, MutableList<Item>>) {
    _iaps.postValue(items.second)
    // This suspends without blocking, so the fake-mission value arrives at least 500 ms after the
    // item list.
    delay(500)
    /*Post the fake mission state after the items*/
    _fakeMission.postValue(Pair(items.first.showFakeMission(), items.first.selledexLanguage))
}
