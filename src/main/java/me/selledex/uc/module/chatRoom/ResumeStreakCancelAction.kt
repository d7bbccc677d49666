/*
 * Dialog cancel action that records an analytics event for the resume-streak popup, attaching the
 * room's saved mutual message days as the streak parameter.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.dialog.DialogAction

class ResumeStreakCancelAction (
  private val room: ChatRoom,
  private val activity: ChatRoomActivity
) : DialogAction() {
  override fun action() {
    val tracker = Analytics.Tracker()
    val streak = this.room.savedMutualMessageDays
    tracker.putEventParam(streak, "streak")
    tracker.trackEvent(this.activity, "resume_streak_pop_up_cancel_clicked")
  }
}
