/*
 * Filters topics by language, then sorts ascending by the sort field; equalTo changes the query in
 * place.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.Topic

class TopicFindAllByLanguage(private val language: String) : (RealmQuery<Topic>) -> RealmQuery<Topic> {

	override fun invoke(query: RealmQuery<Topic>): RealmQuery<Topic> {
		query.equalTo("language", language)
		return query.sort("sort")
	}
}
