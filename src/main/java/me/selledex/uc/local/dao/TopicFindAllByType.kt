/*
 * Narrows a topic query to topics whose type is the fixed value private.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.Topic

class TopicFindAllByType : (RealmQuery<Topic>) -> RealmQuery<Topic> {

	override fun invoke(query: RealmQuery<Topic>): RealmQuery<Topic> {
		return query.equalTo("type", "private")
	}
}
