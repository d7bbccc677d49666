/*
 * Emits a ShowSubscriptionPromotion UI event, passing the pair's Long first and its String second
 * as the event's two arguments.
 */
package me.selledex.uc.module.maintab

class ServerEventEmitter(
    private val viewModel: MainViewModel.ViewModel,
    private val pair: Pair<Long, String>
) {
    suspend operator fun invoke() {
        viewModel._uiEvent.emit(MainViewModel.UiEvent.ShowSubscriptionPromotion(pair.first, pair.second))
    }
}
