/*
 * Defines a closed set of one-off events for the chat room list, so a `when` over them can be
 * exhaustive. The objects carry no data. The classes carry a payload such as a message text, a
 * match, an error, a streak, a duration, a VIP flag or a pin state.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.model.MatchUser
import me.selledex.uc.model.SaveStreakErrorResponse

sealed class ChatRoomListEvent {
    /**
     * The text may be null, so a handler must cope with a missing message.
     */
    class MessageEvent(
        val text: String?,
    ) : ChatRoomListEvent()

    object RefreshEvent : ChatRoomListEvent()

    class MatchFoundEvent(
        val match: MatchUser?,
    ) : ChatRoomListEvent()

    class SaveStreakErrorEvent(
        val error: SaveStreakErrorResponse?,
    ) : ChatRoomListEvent()

    class ShowSaveStreakEvent(
        val displayName: String,
        val streak: Int,
    ) : ChatRoomListEvent()

    class TimeoutEvent(
        val durationSec: Long,
    ) : ChatRoomListEvent()

    object DismissEvent : ChatRoomListEvent()

    object CancelEvent : ChatRoomListEvent()

    class VipChangedEvent(
        val isVip: Boolean,
    ) : ChatRoomListEvent()

    class UpdateEvent(
        val key: String?,
        val isPinned: Boolean,
    ) : ChatRoomListEvent()

    object IdleEvent : ChatRoomListEvent()
}
