/*
 * Feeds the view model's UI events, through handleErrors, into a UiEventCollector and suspends
 * while collecting.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.extension.handleErrors

class UiEventFlowCollector(
	private val activity: ChatRoomActivity,
) {

	suspend fun run() {
		activity.chatViewModel.output.uiEvent.handleErrors().collect(UiEventCollector(activity))
	}
}
