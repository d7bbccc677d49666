/*
 * Emits the countdown value that is paired with a resend click as a Countdown event.
 */
package me.selledex.uc.module.onboarding.basicinfo

suspend fun BasicInfoViewModel.emitCountdown(countdownPair: Pair<Unit, Long>) {
    eventFlow.emit(BasicInfoEvent.Countdown(countdownPair.second))
}
