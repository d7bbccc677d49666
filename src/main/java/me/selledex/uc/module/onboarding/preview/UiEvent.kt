/*
 * Sealed set of UI events, so a `when` over it can be exhaustive: two payload-free singletons,
 * plus three classes carrying a loading flag, a consent flag or a NewsFeedPreview.
 */
package me.selledex.uc.module.onboarding.preview

import me.selledex.uc.model.NewsFeedPreview

sealed class UiEvent {

    object FinishEvent : UiEvent()

    object ErrorEvent : UiEvent()

    class LoadingEvent(val loading: Boolean) : UiEvent()

    class ConsentEvent(val consent: Boolean) : UiEvent()

    class NewsLoadedEvent(val preview: NewsFeedPreview) :UiEvent()
}
