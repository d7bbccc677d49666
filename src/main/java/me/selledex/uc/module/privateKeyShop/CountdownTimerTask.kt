/*
 * Runs one countdown tick: it decrements the view model's remaining seconds and publishes them as
 * hours, minutes and seconds; on reaching zero it stops the timer and reloads the shop.
 */
package me.selledex.uc.module.privateKeyShop

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.TimerTask

class CountdownTimerTask(
    private val viewModel: PrivateKeyShopViewModel
) : TimerTask() {
    override fun run() {
        val message = viewModel.mutableMessage
        viewModel.endTimeSeconds -= 1

        if (viewModel.endTimeSeconds <= 0) {
            // Cancelling stops further runs, and clearing the field leaves the view model with no
            // active timer.
            viewModel.countdownTimer?.cancel()
            viewModel.countdownTimer = null
            message.i("00 : 00 : 00")

            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.loadKeyShop()
            }

            return
        }

        // Example: 3725 seconds gives 01 : 02 : 05; hours never wrap.
        val second = viewModel.endTimeSeconds % 60L
        val minute = (viewModel.endTimeSeconds / 60L) % 60L
        val hour = viewModel.endTimeSeconds / 3600L

        message.i(String.format("%02d : %02d : %02d", hour, minute, second))
    }
}
