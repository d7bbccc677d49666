/*
 * Declares the storage operations that callers run against Realm. Most of them take a lambda that
 * receives a Realm, a model class or a query, so callers supply the query logic and the
 * implementation decides threading and the Realm's lifetime. The non-suspend methods return
 * immediately with their data or stream. The suspend methods can switch threads before touching a
 * Realm.
 */
package me.selledex.uc.local.realm

import io.realm.Realm
import io.realm.c1
import io.realm.u0
import hu.akarnokd.rxjava3.bridge.b
import me.selledex.uc.local.dao.ChatRoomQueryFunction
import me.selledex.uc.local.dao.IdDeleteLambda
import me.selledex.uc.local.dao.IdQueryLambda
import me.selledex.uc.local.dao.MixedDaoLambda
import me.selledex.uc.local.dao.NotificationSeenQuery
import me.selledex.uc.local.dao.StorageMigrateFunction
import me.selledex.uc.model.Message

interface RealmRepository {
    /**
     * T is bounded by u0, which save and insert calls share.
     */
    fun <T : u0> insertAll(objects: List<T>)

    fun findMessages(onQuery: ChatRoomQueryFunction): List<Message>

    fun findMessage(onQuery: IdQueryLambda): u0?

    fun observeChanges(instanceId: c1, type: Class<*>, key: String, onNext: (Any?) -> Any?): b<*>

    fun configureRealm(onConfigure: (Realm) -> Unit)

    suspend fun saveObject(obj: u0)

    suspend fun saveAll(objects: List<u0>)

    suspend fun deleteMessage(onDelete: IdDeleteLambda)

    suspend fun deleteWithFilter(type: Class<*>, onDelete: MixedDaoLambda)

    suspend fun migrate(onMigrate: StorageMigrateFunction)

    /**
     * Callers supply both steps: one narrows the query and the other acts on the narrowed query.
     */
    suspend fun getNotifications(notificationSeenQuery: NotificationSeenQuery, deleteNotificationsFunction: (io.realm.RealmQuery<*>) -> Unit?): Unit?

    suspend fun queryAll(type: Class<*>, onQuery: (Realm, Class<*>) -> List<*>?): List<*>?

    suspend fun <T> executeOnRealm(type: Class<*>, onExecute: (Realm, Class<*>) -> T?): T?

    suspend fun <T> executeAsync(type: Class<*>, onExecute: (Realm, Class<*>) -> T?): T?
}
