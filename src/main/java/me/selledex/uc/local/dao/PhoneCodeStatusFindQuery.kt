/*
 * Filters a query to records whose phoneNumber equals the given number and returns equalTo's
 * result.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery

class PhoneCodeStatusFindQuery(private val phoneNumber: String) :
    suspend (RealmQuery<*>) -> RealmQuery<*> {

    override suspend fun invoke(q: RealmQuery<*>): RealmQuery<*> {
        return q.equalTo("phoneNumber", phoneNumber)
    }
}
