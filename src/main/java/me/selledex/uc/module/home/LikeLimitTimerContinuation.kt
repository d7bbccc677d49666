/*
 * Starts one countdown to the wall-clock time until, unless a timer already exists; on finish it
 * clears the field so a new timer can start, then emits on onResetLimit.
 */
package me.selledex.uc.module.home

import android.os.CountDownTimer

import com.jakewharton.rxrelay3.Relay

internal fun setupLikeLimitTimer(viewModel: HomeViewModel, until: Long, onResetLimit: Relay<Unit>) {
    if (viewModel.swipeLimitTimer == null) {
        val startTime = System.currentTimeMillis()
        // Example: until 5 000 ms ahead gives a 5 s timer, while a past until starts nothing.
        val rem = until - startTime
        if (rem > 0) {
            viewModel.swipeLimitTimer = object : CountDownTimer(rem, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    viewModel.swipeLimitTimer = null
                    onResetLimit.accept(Unit)
                }
            }.apply { start() }
        }
    }
}
