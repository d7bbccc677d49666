/*
 * Counts a shared state down from 30 to 1, one value per second, then sets it to 0, flags a
 * pending stop and asks the repository to refresh the profile.
 */
package me.selledex.uc.module.instantMatch.confirm

import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val viewModel: InstantMatchConfirmViewModel.ViewModel,
) {
    suspend fun run() {
        val state = viewModel.countdownState
        (30 downTo 1).forEach { tick ->
            state.value = tick
            delay(1000)
        }
        state.value = 0
        viewModel.isStopPending = true
        viewModel.instantMatchRepository.refreshProfile()
    }
}
