/*
 * Wraps one Realm database configuration in suspend helpers for reading, writing and deleting.
 * Each helper switches to a single worker thread, opens an instance from config there, runs its
 * query or transaction on that same thread and closes the instance afterwards through use. Reads
 * return copies made with copyFromRealm, so callers can keep using results after the instance is
 * closed. Writes go through copyToRealmOrUpdate, which matches existing rows by primary key. Query
 * lambdas receive a fresh RealmQuery and return the narrowed one; a null lambda means the first or
 * all objects of the class.
 */
package me.selledex.uc.local.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.executeTransactionAwait
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.launch

class RealmManager {

    companion object {
        /**
         * Raising schemaVersion after a model change has to be matched by steps in Migration;
         * otherwise opening an older file fails.
         */
        val config: RealmConfiguration = RealmConfiguration.Builder()
            .name("UnderCover")
            .schemaVersion(86)
            .migration(Migration())
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()

        /**
         * Each read opens a new reference-counted instance for the calling thread, so every access
         * has to be closed on that same thread.
         */
        val realm: Realm get() = Realm.getInstance(config)

        /**
         * Realm instances are bound to one thread, so a single-thread executor keeps every open,
         * query, write and close in this object on one thread.
         */
        internal val dispatcher: ExecutorCoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        suspend fun transaction(block: (Realm) -> Unit) {
            withContext(dispatcher) {
                // The transaction is passed the same dispatcher, so the write also stays on the
                // worker thread.
                realm.use { r -> r.executeTransactionAwait(dispatcher) { block(it) } }
            }
        }

        suspend fun <T : RealmModel> query(
            model: Class<T>,
            block: (suspend RealmQuery<T>.() -> RealmQuery<T>)? = null
        ): T? = withContext(dispatcher) {
            realm.use { r ->
                val query = block?.invoke(r.where(model)) ?: r.where(model)

                // Returns null when nothing matches; otherwise it returns an unmanaged copy that
                // stays readable after use closes the instance.
                query.findFirst()?.let { r.copyFromRealm(it) }
            }
        }

        suspend fun <T : RealmModel> queryAll(
            model: Class<T>,
            block: (suspend RealmQuery<T>.() -> RealmQuery<T>)? = null
        ): List<T> = withContext(dispatcher) {
            realm.use { r ->
                val query = block?.invoke(r.where(model)) ?: r.where(model)

                // An empty result skips copying and gives emptyList(), so callers never receive
                // null.
                query.findAll().takeIf { !it.isNullOrEmpty() }?.let { r.copyFromRealm(it) } ?: emptyList()
            }
        }

        /**
         * The block's result is returned exactly as produced, with no copy, for values such as
         * counts or sums.
         */
        suspend fun <R, T : RealmModel> queryValue(model: Class<T>, block: suspend RealmQuery<T>.() -> R) =
            withContext(dispatcher) { realm.use { r -> block(r.where(model)) } }

        suspend fun <T : RealmModel> transaction(
            model: Class<T>,
            function: (suspend RealmQuery<T>.() -> RealmQuery<T>)? = null,
            block: T.() -> Unit
        ): T? = withContext(dispatcher) {
            realm.use { r ->
                val query = function?.invoke(r.where(model)) ?: r.where(model)

                // The first match is copied out, changed by block inside the write, and then
                // stored back by primary key. The changed copy is returned; with no match nothing
                // is written and the result is null.
                query.findFirst()?.let { r.copyFromRealm(it) }?.also { copy ->
                    r.executeTransactionAwait(dispatcher) {
                        copy.block()
                        it.copyToRealmOrUpdate(copy)
                    }
                }
            }
        }

        suspend fun <T : RealmModel> save(realmObject: T) = withContext(dispatcher) {
            realm.use {
                it.executeTransactionAwait(dispatcher) {
                    it.copyToRealmOrUpdate(realmObject)
                }
            }
        }

        suspend fun <T : RealmModel> save(realmObjects: List<T>) = withContext(dispatcher) {
            realm.use {
                it.executeTransactionAwait(dispatcher) {
                    it.copyToRealmOrUpdate(realmObjects)
                }
            }
        }

        /**
         * For every element, the query lambda receives the object so it can narrow by that
         * element's fields, and the first match is deleted in its own transaction. With a null
         * lambda, each element deletes the first stored object of the class.
         */
        suspend fun <T : RealmModel> delete(
            model: Class<T>,
            realmObjects: List<T>,
            query: (suspend RealmQuery<T>.(T) -> RealmQuery<T>)? = null
        ) = withContext(dispatcher) {
            realm.use { r ->
                realmObjects.forEach { realmObject ->
                    val q = query?.invoke(r.where(model), realmObject) ?: r.where(model)

                    q.findFirst()?.let { match ->
                        r.executeTransactionAwait(dispatcher) { match.deleteFromRealm() }
                    }
                }
            }
        }

        suspend fun <T : RealmModel> delete(
            model: Class<T>,
            query: (suspend RealmQuery<T>.() -> RealmQuery<T>)? = null
        ) {
            withContext(dispatcher) {
                realm.use { r ->
                    val q = query?.invoke(r.where(model)) ?: r.where(model)
                    q.findFirst()?.let { match ->
                        r.executeTransactionAwait(dispatcher) { match.deleteFromRealm() }
                    }
                }
            }
        }

        suspend fun <T : RealmModel> deleteAll(
            model: Class<T>,
            query: (suspend RealmQuery<T>.() -> RealmQuery<T>)? = null
        ) {
            withContext(dispatcher) {
                realm.use { r ->
                    val q = query?.invoke(r.where(model)) ?: r.where(model)

                    // All matches are removed in one transaction; an empty result opens no
                    // transaction.
                    q.findAll().takeIf { !it.isNullOrEmpty() }?.let { matches ->
                        r.executeTransactionAwait(dispatcher) { matches.deleteAllFromRealm() }
                    }
                }
            }
        }

        /**
         * Empties the default Realm on the main thread first, then the configured Realm on the
         * worker thread.
         */
        suspend fun clear() {
            withContext(Dispatchers.Main) {
                val defaultInstance = Realm.getDefaultInstance()

                defaultInstance.use { d -> d.executeTransactionAwait(dispatcher) { it.deleteAll() } }
            }

            withContext(dispatcher) {
                realm.use { r -> r.executeTransactionAwait(dispatcher) { it.deleteAll() } }
            }
        }

        fun close() {
            Realm.getDefaultInstance().close()

            // The configured instance is closed through the worker dispatcher, the thread where
            // these helpers open it.
            launch(dispatcher) {
                realm.close()
            }
        }
    }
}
