/*
 * Events the view model sends to the activity, each handled by ActivityUiEventCollector.
 */
package me.selledex.uc.module.unlockTopic

sealed class UiEvent {
    object NextPageEvent: UiEvent()
    class NextEnabledEvent(val enabled: Boolean): UiEvent()
    class LoadingEvent(val loading: Boolean): UiEvent()
    class TopicUnlockedEvent(val topicId: String): UiEvent()
}
