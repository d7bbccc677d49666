/*
 * Counts down a given duration with one-second ticks, doing nothing on each tick, then reports
 * that it has finished.
 */
package me.selledex.uc.module.home

import android.os.CountDownTimer

import com.jakewharton.rxrelay3.PublishRelay

import kotlin.Unit

class LikeLimitTimer(
    durationMillis: Long,
    private val model: HomeViewModel,
    private val unlockLikeLimitFinished: PublishRelay<Unit>
) : CountDownTimer(durationMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Cleared before signalling, so subscribers never see the finished timer still stored.
        model.likeLimitTimer = null
        unlockLikeLimitFinished.accept(Unit)
    }
}
