/*
 * Dialog action that logs an analytics event carrying the room's savedMutualMessageDays under the
 * streak label. It then confirms the streak through the relays.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.dialog.DialogAction

class StreakConfirmAction(private val room: ChatRoom, private val activity: ChatRoomActivity) :
    DialogAction() {
    override fun action() {
        val event = Analytics.Event()
        event.putEventParam(room.savedMutualMessageDays, "streak")
        event.trackEvent(
            activity,
            "resume_streak_pop_up_confirm_clicked"
        )
        // A room without an id still logs the event but confirms nothing.
        room.id?.let { activity.chatViewModel.relays().confirmStreak(it) }
    }
}
