/*
 * Completes a successful purchase: a subscription first saves a new SwipeLimit, then loading is
 * cleared and, after a pause, success is reported.
 */
package me.selledex.uc.module.missionBoard

import kotlinx.coroutines.delay
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SwipeLimit

suspend fun MissionBoardViewModel.ViewModel.purchased(isSub: Boolean) {
    if (isSub) {
        // A subscription resets the stored swipe limit
        RealmManager.save(SwipeLimit())
    }

    _uiEvent.emit(
        MissionBoardViewModel.UiEvent.Loading(
            isLoading = false
        )
    )

    // The half-second wait means the success event or toast always comes 500 ms after loading is
    // hidden.
    delay(500)

    if (isSub) {
        _uiEvent.emit(MissionBoardViewModel.UiEvent.SubscriptionSuccess)
    } else {
        context.toastLong(R.string.msg_purchase_successfully)
    }
}
