/*
 * Passes each UI event from the view model's flow to the activity's handleUi, one at a time.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val activity: ChatRoomActivity
) : FlowCollector<ChatRoomViewModel.UiEvent> {
    override suspend fun emit(value: ChatRoomViewModel.UiEvent) {
        activity.handleUi(value)
    }
}
