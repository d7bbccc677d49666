/*
 * Narrows a chat room query to rooms that are unexpired, meaning expireAt is null or later than
 * now. Their status must also be available or anonymous, and both groups must match.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery

class ChatRoomFindAllQuery :
    suspend (RealmQuery<*>) -> RealmQuery<*> {

    override suspend fun invoke(q: RealmQuery<*>): RealmQuery<*> {
        q.beginGroup()
        q.isNull("expireAt")
        q.or()
        q.greaterThan("expireAt", System.currentTimeMillis())
        q.endGroup()

        q.beginGroup()
        q.equalTo("status", "available")
        q.or()
        q.equalTo("status", "anonymous")
        q.endGroup()

        return q
    }
}
