/*
 * Suspend callable for a streak button click. It records an analytics event carrying the room's
 * savedMutualMessageDays, then emits OpenStreak for that room on the view model's event flow.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.libs.analytics.Analytics.Tracker
import me.selledex.uc.model.ChatRoom

class StreakClickCoroutine(
    private val room: ChatRoom,
    private val viewModel: ChatRoomViewModel.ViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Tracker().apply {
            // The parameter is put before trackEvent, so it is on the tracker when the event is
            // sent.
            putEventParam(room.savedMutualMessageDays, "streak")
            trackEvent(viewModel.context(), "resume_streak_button_clicked")
        }
        // This is emitted only after tracking, so collectors see OpenStreak after the event is
        // logged.
        viewModel.eventFlow.emit(ChatRoomViewModel.Event.OpenStreak(room))
    }

}
