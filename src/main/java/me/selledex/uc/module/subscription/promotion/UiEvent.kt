/*
 * Lists the events the promotion view model emits. Only Loading carries data, a flag saying
 * whether loading is in progress.
 */
package me.selledex.uc.module.subscription.promotion

sealed class UiEvent {
    object ShowFeatureList : UiEvent()

    object ShowWhoLikeMe : UiEvent()

    object ShowNoAd : UiEvent()

    object Close : UiEvent()

    class Loading(val isLoading: Boolean) : UiEvent()
}
