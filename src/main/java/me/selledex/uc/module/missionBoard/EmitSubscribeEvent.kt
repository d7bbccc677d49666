/*
 * Emits a Subscribe UI event that carries the user's VIP flag and the end time of the stored
 * subscription promotion.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.UiEvent
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

private suspend fun ViewModel.emitSubscribeEvent(me: Me) {
    /*Get the promotion*/
    val promotion = RealmManager.query(SubscriptionPromotion::class.java) as SubscriptionPromotion?
    /*Get the endAt time*/
    val endAt = promotion?.endAt ?: 0L
    _uiEvent.emit(UiEvent.Subscribe(me.isVIP(), endAt))
}
