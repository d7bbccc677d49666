/*
 * Logs the instant chat click, then emits one event for the match status: searching refreshes,
 * matched shows the match, and any other status goes idle.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.InstantMatch

suspend fun ChatRoomListViewModel.instantChatCoroutine(instantMatch: InstantMatch) {
  val flow = eventFlow
  Analytics.Tracker().apply {
    putEventParam("msg_tab", "channel")
  }.trackEvent(appContext, "instant_chat_clicked")
  // A matched status with no match user emits nothing.
  when (instantMatch.getStatus()) {
    "searching" -> flow.emit(ChatRoomListEvent.RefreshEvent)
    "matched" -> instantMatch.getMatchUser()?.let { flow.emit(ChatRoomListEvent.MatchFoundEvent(it)) }
    else -> flow.emit(ChatRoomListEvent.IdleEvent)
  }
}
