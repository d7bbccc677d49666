package me.selledex.uc.local.dao

import io.realm.RealmQuery

class MessageTypeFilter(private val realmQuery: RealmQuery<*>) {
    // Restricts the query to entries of type "message"
    fun filter(): RealmQuery<*> {
        // This changes the passed query itself, so the caller's query gains the condition too.
        realmQuery.equalTo("type", "message")
        return realmQuery
    }

}
