/*
 * Two outcomes the view model emits after a hide-feed report finishes.
 */
package me.selledex.uc.module.dialog.hidenewsfeed

internal sealed class HideNewsFeedUiEvent {
    object Dismiss : HideNewsFeedUiEvent()
    object Success : HideNewsFeedUiEvent()
}
