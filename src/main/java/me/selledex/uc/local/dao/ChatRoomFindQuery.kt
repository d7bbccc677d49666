/*
 * Restricts a chat room query to the room whose id equals roomId and returns the same query.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery

class ChatRoomFindQuery(private val roomId: String) :
    suspend (RealmQuery<*>) -> RealmQuery<*> {

    override suspend fun invoke(q: RealmQuery<*>): RealmQuery<*> {
        q.equalTo("id", roomId)
        return q
    }
}
