/*
 * Keeps publishable topics with normal status in the given language, all three required, ordered
 * ascending by sort.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.model.Topic

class TopicFindPublishable(private val language: String) : (RealmQuery<Topic>) -> RealmQuery<Topic> {

	override fun invoke(query: RealmQuery<Topic>): RealmQuery<Topic> {
		return query
				.equalTo("isPublishable", true)
				.equalTo("status", "normal")
				.equalTo("language", language)
				.sort("sort")
	}
}
