/*
 * Implements RealmRepository on top of RealmManager. Most methods forward to RealmManager helpers.
 * The others open their own Realm with getRealm and run a caller lambda inside `use`, so the Realm
 * is closed even when the lambda throws. The suspend variants first switch to
 * RealmManager.dispatcher, while insertAll, findMessages, findMessage and configureRealm run on
 * the caller's thread. observeChanges opens no Realm here; it only builds a stream on
 * RealmManager.scheduler and returns it through the RxJava 3 bridge.
 */
package me.selledex.uc.local.realm

import io.realm.Realm
import io.realm.c1
import io.realm.u0
import io.reactivex.internal.operators.flowable.f
import hu.akarnokd.rxjava3.bridge.b
import kotlinx.coroutines.withContext
import me.selledex.uc.local.dao.ChatRoomQueryFunction
import me.selledex.uc.local.dao.IdDeleteLambda
import me.selledex.uc.local.dao.IdQueryLambda
import me.selledex.uc.local.dao.MixedDaoLambda
import me.selledex.uc.local.dao.NotificationSeenQuery
import me.selledex.uc.local.dao.StorageMigrateFunction
import me.selledex.uc.model.Message
import me.selledex.uc.model.Notification

class RealmLocalRepository : RealmRepository {
    /**
     * Not a suspend function, so the InsertListTransaction runs synchronously on whatever thread
     * calls it.
     */
    override fun <T : u0> insertAll(objects: List<T>) = RealmManager.getRealm().use { realm ->
        realm.X(InsertListTransaction(objects))
    }

    override suspend fun queryAll(
        type: Class<*>,
        onQuery: (Realm, Class<*>) -> List<*>?
    ): List<*>? = RealmManager.queryAll(type, onQuery)

    /**
     * Always queries the Message class, so onQuery only shapes the query.
     */
    override fun findMessages(onQuery: ChatRoomQueryFunction): List<Message> =
        RealmManager.findAll(Message::class.java, onQuery)

    /**
     * Same body as executeAsync. The result is returned after `use` has closed the Realm, so
     * managed objects returned by onExecute belong to a closed Realm.
     */
    override suspend fun <T> executeOnRealm(
        type: Class<*>,
        onExecute: (Realm, Class<*>) -> T?
    ): T? = withContext(RealmManager.dispatcher) {
        RealmManager.getRealm().use { realm -> onExecute(realm, type) }
    }

    /**
     * Forwarded as is; no Realm is opened or closed here.
     */
    override fun configureRealm(onConfigure: (Realm) -> Unit) =
        RealmManager.executeTransaction(onConfigure)

    override fun findMessage(onQuery: IdQueryLambda): u0? =
        RealmManager.findFirst(Message::class.java, onQuery)

    /**
     * The model class is fixed to Message, whereas deleteWithFilter takes it from the caller.
     */
    override suspend fun deleteMessage(onDelete: IdDeleteLambda) =
        RealmManager.delete(
            Message::class.java,
            onDelete
        )

    override suspend fun saveObject(obj: u0) =
        RealmManager.save(obj)

    override suspend fun saveAll(objects: List<u0>) =
        RealmManager.saveAll(objects)

    override suspend fun <T> executeAsync(
        type: Class<*>,
        onExecute: (Realm, Class<*>) -> T?
    ): T? = withContext(RealmManager.dispatcher) {
        RealmManager.getRealm().use { realm -> onExecute(realm, type) }
    }

    override suspend fun deleteWithFilter(
        type: Class<*>,
        onDelete: MixedDaoLambda
    ) = RealmManager.deleteAll(type, onDelete)

    /**
     * Any value produced by onMigrate is discarded, and the Realm is closed once it returns.
     */
    override suspend fun migrate(onMigrate: StorageMigrateFunction) {
        withContext(RealmManager.dispatcher) {
            RealmManager.getRealm().use { realm -> onMigrate(realm) }
        }
    }

    /**
     * instanceId, type, key and onNext reach ObserveChangesFlowable unchanged; this method opens
     * no Realm itself.
     */
    override fun observeChanges(
        instanceId: c1,
        type: Class<*>,
        key: String,
        onNext: (Any?) -> Any?
    ): b<*> {
        // Emissions are subscribed on the Realm scheduler and handed to the RxJava 3 bridge
        val flowable = f<Any>(ObserveChangesFlowable(instanceId, type, key, onNext))
            .i(RealmManager.scheduler)
        return b(flowable)
    }

    /**
     * notificationSeenQuery first narrows a query over Notification, and
     * deleteNotificationsFunction then acts on that narrowed query. Its Unit? result is returned
     * after the Realm closes.
     */
    override suspend fun getNotifications(
        notificationSeenQuery: NotificationSeenQuery,
        deleteNotificationsFunction: (io.realm.RealmQuery<*>) -> Unit?
    ): Unit? = withContext(RealmManager.dispatcher) {
        RealmManager.getRealm().use { realm ->
            deleteNotificationsFunction(notificationSeenQuery(realm.where(Notification::class.java)))
        }
    }
}
