/*
 * Stores, per pairing topic, the topic a response arrives on, with a read, an insert and a delete;
 * each write notifies listeners on the AuthenticateResponseTopicDao table. The Java mapper and
 * notify classes delegate to the companion's d and f.
 */
package com.valtatix.sign.storage.data.dao.authenticatereponse

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.valtatix.android.sdk.storage.data.dao.BoundQuery

data class AuthenticateResponseTopicDao(val pairingTopic: String, val responseTopic: String)

/** Topics on which answers to our authenticate requests arrive, by pairing. */
class AuthenticateResponseTopicDaoQueries(driver: SqlDriver) : TransacterImpl(driver) {

    @Suppress("UNCHECKED_CAST")
    fun getListOfTopics(): Query<AuthenticateResponseTopicDao> {
        // Both columns are NOT NULL, so the !! reads hold; each row goes through
        // ResponseTopicMapperFunction into d.
        val mapper = com.valtatix.sign.storage.data.dao.authenticatereponse.ResponseTopicMapperFunction() as (String, String) -> AuthenticateResponseTopicDao
        return BoundQuery(driver, arrayOf("AuthenticateResponseTopicDao"), 2_701, "SELECT pairingTopic, responseTopic FROM AuthenticateResponseTopicDao", 0, null) { c ->
            mapper(c.getString(0)!!, c.getString(1)!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun insertOrAbort(pairingTopic: String, responseTopic: String) {
        // pairingTopic is the primary key, so a second insert for the same pairing fails instead
        // of overwriting.
        driver.execute(2_702, "INSERT OR ABORT INTO AuthenticateResponseTopicDao(pairingTopic, responseTopic) VALUES (?, ?)", 2) { bindString(0, pairingTopic); bindString(1, responseTopic) }
        notifyQueries(2_702, com.valtatix.sign.storage.data.dao.authenticatereponse.ResponseTopicNotifyFunction() as (((String) -> Unit) -> Unit))
    }

    fun deleteByPairingTopic(pairingTopic: String) {
        // Deleting a pairing that has no row changes nothing but still notifies listeners.
        driver.execute(2_703, "DELETE FROM AuthenticateResponseTopicDao WHERE pairingTopic = ?", 1) { bindString(0, pairingTopic) }
        notifyQueries(2_703) { emit -> f(emit) }
    }

    companion object {
        @JvmStatic fun d(pairingTopic: String, responseTopic: String): Any = AuthenticateResponseTopicDao(pairingTopic, responseTopic)
        @JvmStatic fun f(emit: Function1<String, Unit>): Any = emit("AuthenticateResponseTopicDao")
    }
}
