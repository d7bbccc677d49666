/*
 * Logs an analytics event, then reads the stored SubscriptionPromotion from Realm and emits a
 * Subscribe UI event carrying the promotion's end time.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.UiEvent

fun ChatRoomViewModel.ViewModel.subscribeClicked() {
    viewModelScope.launch {
        Analytics.Builder().logEvent(context, "check_read_status_clicked")
        val promotion = RealmManager.query(SubscriptionPromotion::class.java)
        // Falls back to 0L when no promotion is stored.
        _uiEvent.emit(UiEvent.Subscribe(promotion?.endAt ?: 0L))
    }
}
