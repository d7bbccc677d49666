/*
 * Narrows a user query to the user whose id matches the constructor value.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.User

class UserFind(private val id: String) : (RealmQuery<User>) -> RealmQuery<User> {

	override fun invoke(query: RealmQuery<User>): RealmQuery<User> {
		return query.equalTo("id", id)
	}
}
