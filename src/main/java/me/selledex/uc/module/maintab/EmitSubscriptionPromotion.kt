/*
 * Unpacks the pair into a ShowSubscriptionPromotion event and emits it to the UI.
 */
package me.selledex.uc.module.maintab

/**
 * 订阅促销
 */
suspend fun MainViewModel.ViewModel.emitSubscriptionPromotion(pair: Pair<Long, String>) {
    _uiEvent.emit(MainViewModel.UiEvent.ShowSubscriptionPromotion(pair.first, pair.second))
}
