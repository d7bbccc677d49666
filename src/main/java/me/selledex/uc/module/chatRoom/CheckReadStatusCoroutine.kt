/*
 * Suspending check that logs an analytics event, refreshes the current user through the repository
 * and emits the result as a read-status event.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.analytics.Analytics

class CheckReadStatusCoroutine(private val viewModel: ChatRoomViewModel.ViewModel) {

    suspend fun check () {
        Analytics.Tracker().trackEvent(viewModel.context, "check_read_status_clicked")
        val meRepository = viewModel.meRepository
        val lastStatus = meRepository.refreshMe()
        val event = ChatRoomViewModel.ChatRoomEvent.ReadStatusEvent(lastStatus)
        viewModel.events.emit(event)
    }

}
