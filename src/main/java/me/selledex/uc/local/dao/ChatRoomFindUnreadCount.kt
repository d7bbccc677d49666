/*
 * Sums unreadCount over chat rooms whose status is available or anonymous and returns the total as
 * a Long.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

class ChatRoomFindUnreadCount : (RealmQuery<ChatRoom>) -> Long {
    override fun invoke(query: RealmQuery<ChatRoom>): Long {
        // sum yields a Number, so toLong drops any fractional part; a query matching no rooms
        // gives zero.
        return query
            .equalTo("status", "available")
            .or()
            .equalTo("status", "anonymous")
            .sum("unreadCount")
            .toLong()
    }
}
