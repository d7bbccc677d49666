/*
 * Fetches the user's topics from the API, stores them in Realm and reads them back through the
 * DAOs. Failures come back as Result values instead of being thrown. Each call first loads the
 * current user from meDao to get the language. Unlocking a topic also records it as one of that
 * user's interests.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import java.net.UnknownHostException
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.TopicDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.Topic
import me.selledex.uc.model.UnlockResult
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.network.http.api.TopicApi

class TopicRepository(private val context: Context, private val  topicApi: TopicApi, private val topicDao: TopicDao, private val meDao: MeDao) {

    suspend fun fetchTopics(retryCount: Int = 0): Result<List<Topic>> {
        try {
            val me = meDao.findUnmanaged()
            var topics = topicApi.getTopics(me.selledexLanguage)
            if (topics.isNotEmpty()) {
                // Uses the Realm configuration registered for Topic if there is one, or the
                // default instance if not.
                val realm = RealmConfigStore.fetchConfiguration(Topic::class.java)?.realm() ?: Realm.getDefaultInstance()
                realm.transaction {
                    // The first element decides how keys are set, and then keys are set for the
                    // whole list before any item is copied.
                    if (topics.first().isAutoIncrementPK()) {
                        topics.initPk(it)
                    }
                    topics.forEach { item ->
                        if (item.hasPrimaryKey(it)) {
                            it.copyToRealmOrUpdate(item)
                        } else {
                            it.copyToRealm(item)
                        }
                    }
                }
            }
            RealmManager.save(topics)
            return Result.success(topics)
        } catch (e: Exception) {
            // Retry up to three times when the host cannot be resolved
            if (e is UnknownHostException && retryCount < 3) {
                return fetchTopics(retryCount + 1)
            }
            return Result.failure(e.handle())
        }
    }

    suspend fun findTopics(): List<Topic> {
        val me = meDao.findUnmanaged()
        return topicDao.findAll(me.selledexLanguage)
    }

    suspend fun findPublishableTopics(): List<Topic> {
        val me = meDao.findUnmanaged()
        val all = topicDao.findPublishableTopics(me.selledexLanguage)
        // A null user gives false for every topic, so the list is empty. Otherwise, only the
        // topics whose feature the user has unlocked are kept.
        return all.filter { me?.isUnlockTopic(it.feature) ?: false }
    }

    suspend fun unlockTopic(key: String): Result<UnlockResult> {
        try {
            val unlockBody = hashMapOf("privateKey" to key)
            val result = topicApi.unlock(unlockBody)
            // If the topic is null, nothing is written locally, but the call still returns
            // success.
            result.topic?.let {
                it.save()
                meDao.setInterestsTopic(listOf(it))
                Me().queryFirst()?.addInterest(it)
            }
            return Result.success(result)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    suspend fun kickOutTopic(topicId: String, userId: String): Result<Unit> {
        try {
            val payload = hashMapOf("topicId" to topicId, "userId" to userId)
            // The response is discarded. Success means only that the call did not throw.
            topicApi.kickOut(payload)
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }
}
