/*
 * Yields the largest updateAt among notifications that are shown on the list and not deleted,
 * excluding five listed types.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery

class NotificationMaxUpdateAtQuery : suspend (RealmQuery<*>) -> Long {
    override suspend fun invoke(q: RealmQuery<*>): Long {
        q.notEqualTo("showOnList", false)
        q.notEqualTo("status", "delete")
        q.notEqualTo("type", "message")
        q.notEqualTo("type", "updateChatroom")
        q.notEqualTo("type", "updateMe")
        q.notEqualTo("type", "chatroomReview")
        q.notEqualTo("type", "updateMission")
        // When max finds no value it gives null, which becomes 0.
        return q.max("updateAt")?.toLong() ?: 0L
    }
}
