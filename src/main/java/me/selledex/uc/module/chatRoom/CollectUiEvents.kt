/*
 * Suspends while collecting the view model's UI events, with errors handled, through
 * UiEventCollector.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.extension.handleErrors

private suspend fun ChatRoomActivity.collectUiEvents() {
    viewModel
        .outputs
        .uiEvent
        .handleErrors()
        .collect(UiEventCollector(this))
}
