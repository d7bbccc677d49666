/*
 * Signals the next step by emitting Unit on nextEventsFlow.
 */
package me.selledex.uc.module.onboarding.activity

suspend fun OnBoardingActivityViewModel.onNext() {
    nextEventsFlow.emit(Unit)
}
