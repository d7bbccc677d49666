/*
 * Orders rooms by the pinned comparator first, which itself ranks AI rooms first. Remaining ties
 * put the most recent lastMessageAt first.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.model.ChatRoom

class LastMessageAtComparator(val pinComparator: PinnedChatRoomComparator) : Comparator<ChatRoom> {
    override fun compare(lhs: ChatRoom, rhs: ChatRoom): Int {
        val pinResult = pinComparator.compare(lhs, rhs)
        if (pinResult != 0)
            return pinResult

        val lt = lhs.lastMessageAt
        val rt = rhs.lastMessageAt

        return compareValues(rt, lt)
    }
}
