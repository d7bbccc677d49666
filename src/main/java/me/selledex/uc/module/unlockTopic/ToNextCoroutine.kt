/*
 * Advances onboarding by emitting the next-page event on the view model's UI event stream.
 */
package me.selledex.uc.module.unlockTopic

suspend fun TopicOnBoardingViewModel.toNext() {
    uiEvents.emit(TopicOnBoardingUiEvent.NextPageEvent)
}
