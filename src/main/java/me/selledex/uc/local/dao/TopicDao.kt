/*
 * Loads Topic lists for one language, sorted ascending by the sort field. The publishable variant
 * also requires isPublishable to be true and status to be "normal".
 */
package me.selledex.uc.local.dao

import io.realm.Sort
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Topic

class TopicDao {

  suspend fun findAll(language: String): List<Topic> {
    return RealmManager.queryAll(Topic::class.java) {
      equalTo("language", language).sort(arrayOf("sort"), arrayOf(Sort.ASCENDING))
    }
  }

  suspend fun findPublishableTopics(language: String): List<Topic> {
    return RealmManager.queryAll(Topic::class.java) {
      equalTo("isPublishable", true).equalTo("status", "normal").equalTo("language", language).sort("sort", Sort.ASCENDING)
    }
  }
}
