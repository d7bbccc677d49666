/*
 * Restricts a notification query to the one whose id equals notificationId and hands the same
 * query back.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery

class NotificationSeenQuery(private val notificationId: String) :
    suspend (RealmQuery<*>) -> RealmQuery<*> {

    override suspend fun invoke(q: RealmQuery<*>): RealmQuery<*> {
        q.equalTo("id", notificationId)
        return q
    }
}
