/*
 * Logs a completed-board analytics event, then emits an UnlockMissions UI event that carries the
 * end time of the stored subscription promotion.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.UiEvent
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

private suspend fun ViewModel.emitUnlockMissionsEvent() {
    //Track the event
    Analytics.Builder().logEvent(context, "mission_board_unlock_complete_board")
    /*Get the promotion*/
    val promotion = RealmManager.query(SubscriptionPromotion::class.java) as SubscriptionPromotion?
    /*Get the endAt time*/
    val endAt = promotion?.endAt ?: 0L
    _uiEvent.emit(UiEvent.UnlockMissions(endAt))
}
