/*
 * Sorts chat rooms whose isAI(key) holds ahead of the rest, because rhs is compared before lhs.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.model.ChatRoom

class AiChatRoomComparator(val key: String) : Comparator<ChatRoom> {
    override fun compare(lhs: ChatRoom, rhs: ChatRoom): Int {
        val lc = lhs.isAI(key)
        val rc = rhs.isAI(key)

        return compareValues(rc, lc)
    }
}
