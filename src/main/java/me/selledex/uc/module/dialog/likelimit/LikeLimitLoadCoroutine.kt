/*
 * Loads the like limit for the view model. It marks the timer active, then checks the reset time:
 * if that time has passed it signals finish at once, otherwise it starts a countdown. It then
 * publishes the limit, or a default SwipeLimit when there is none, sends any CTA button from the
 * user, and clears the active flag.
 */
package me.selledex.uc.module.dialog.likelimit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.model.SwipeLimit

class LikeLimitLoadCoroutine(private val viewModel: LikeLimitViewModel) {

    suspend fun load() {

        viewModel.timerActiveRelay.accept(true)

        val swipeLimit = viewModel.meRepository.getSwipeLimit()?.also { swipeLimit ->
            if (swipeLimit.resetAt <= System.currentTimeMillis()) {
                viewModel.finishRelay.accept(Unit)
            } else {
                val resetAt = swipeLimit.resetAt
                val remainingRelay = viewModel.remainingSecondsRelay
                val finishRelay = viewModel.finishRelay
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Publishes the time left until the limit resets, then signals the end
                    while (System.currentTimeMillis() < resetAt) {
                        // Remaining time is in milliseconds and is sent about once a second until
                        // the reset.
                        remainingRelay.accept(resetAt - System.currentTimeMillis())
                        delay(1000L)
                    }
                    finishRelay.accept(Unit)
                }
            }
        } ?: SwipeLimit()

        viewModel.refreshRelay.accept(swipeLimit)

        viewModel.meRepository.getMe()?.also {
            val likeLimitCTAButton = it.likeLimitCTAButton ?: return@also

            viewModel.actionRelay.accept(likeLimitCTAButton)
        }

        // This is cleared when loading returns, while the countdown keeps running in
        // viewModelScope.
        viewModel.timerActiveRelay.accept(false)
    }
}
