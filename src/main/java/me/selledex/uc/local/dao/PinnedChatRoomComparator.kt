/*
 * Ranks AI rooms first through aiComparator, then puts pinned rooms first among ties. An isPin of
 * null counts as unpinned.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.model.ChatRoom

class PinnedChatRoomComparator(val aiComparator: AiChatRoomComparator) : Comparator<ChatRoom> {
    override fun compare(lhs: ChatRoom, rhs: ChatRoom): Int {
        val aiResult = aiComparator.compare(lhs, rhs)
        if (aiResult != 0)
            return aiResult

        val lp: Boolean = lhs.isPin == true
        val rp: Boolean = rhs.isPin == true

        return rp.compareTo(lp)
    }
}
