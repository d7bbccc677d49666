/*
 * Drives a one-second countdown toward a fixed moment, storing the timer on the shared view model
 * so repeated execute calls reuse it; remaining milliseconds and completion are published on
 * separate relays.
 */
package me.selledex.uc.module.dialog.likelimit

import android.os.CountDownTimer
import com.jakewharton.rxrelay3.PublishRelay

class LikeLimitTimerJob(
  private val targetTimeMillis: Long,
  private val viewModel: LikeLimitViewModel,
  private val remainingTimeRelay: PublishRelay<Long>,
  private val finishRelay: PublishRelay<Unit>
) {

  fun execute() {
    val now = System.currentTimeMillis()
    // Target time already reached: stop any running countdown
    if (targetTimeMillis <= now) {
      viewModel.countdownTimer?.cancel()
      viewModel.countdownTimer = null
    } else
      if (viewModel.countdownTimer == null) {
        val initialMillis = targetTimeMillis  - System.currentTimeMillis()
        if (initialMillis > 0) {
          remainingTimeRelay.accept(initialMillis)
          viewModel.countdownTimer = object: CountDownTimer(initialMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
              remainingTimeRelay.accept(millisUntilFinished)
            }
            override fun onFinish() {
              // Cleared before signalling, so a listener that calls execute again is not blocked
              // by a stale timer.
              viewModel.countdownTimer = null
              finishRelay.accept(Unit)
            }
          }.also { it.start() }
        }
      }
  }

}
