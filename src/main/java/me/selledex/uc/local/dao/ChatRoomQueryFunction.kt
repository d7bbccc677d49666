/*
 * For type 0, adds a filter for status equal to 1 and returns the query. Any other type returns
 * Unit.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery

class ChatRoomQueryFunction(private val type: Int) : (Any?) -> Any {
    override fun invoke(any: Any?): Any {
        return when (type) {
            0 -> {
                (any as RealmQuery<*>).equalTo("status", 1)
                any
            }
            else -> Unit
        }
    }
}
