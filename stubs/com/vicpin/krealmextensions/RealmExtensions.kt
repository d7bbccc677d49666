// Stand-in for krealmextensions' query, save and transaction extensions (com.github.vicpin:krealmextensions, not
// served), handing on to the io.realm stand-in. Reads return unmanaged copies, as the library does by default.
package com.vicpin.krealmextensions

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.PrimaryKey

fun <T : RealmModel> T.queryFirst(): T? = getRealm().use { realm ->
    realm.where(javaClass).findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Unit): T? = getRealm().use { realm ->
    realm.where(javaClass).apply(query).findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> = getRealm().use { realm ->
    realm.copyFromRealm(realm.where(javaClass).apply(query).findAll())
}

fun <T : RealmModel> T.queryAllAsFlowable(): Flowable<List<T>> = flowable { it }

fun <T : RealmModel> T.queryAsFlowable(query: RealmQuery<T>.() -> Unit): Flowable<List<T>> = flowable { it.apply(query) }

fun <T : RealmModel> T.querySortedAsFlowable(
    fieldName: String,
    order: Sort,
    managed: Boolean = false,
    query: RealmQuery<T>.() -> Unit
): Flowable<List<T>> = flowable(managed) { it.apply(query).sort(fieldName, order) }

/** Emits the query's results now and after each commit; the Realm stays open until the stream ends. */
private fun <T : RealmModel> T.flowable(managed: Boolean = false, query: (RealmQuery<T>) -> RealmQuery<T>): Flowable<List<T>> =
    Flowable.defer {
        val realm = getRealm()
        query(realm.where(javaClass)).findAll().asFlowable()
            .map<List<T>> { results: RealmResults<T> -> if (managed) results.toList() else realm.copyFromRealm(results) }
            .doFinally { realm.close() }
    }

fun <T : RealmModel> T.save() {
    getRealm().transaction { realm ->
        if (isAutoIncrementPK()) {
            listOf(this).initPk(realm)
        }
        if (hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
    }
}

fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) return
    first().getRealm().transaction { realm ->
        if (first().isAutoIncrementPK()) {
            initPk(realm)
        }
        forEach { if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
    }
}

fun <T : RealmModel> T.executeTransaction(action: (Realm) -> Unit) {
    getRealm().transaction(action)
}

/** Runs action in a write transaction (or in the one already open) and closes the Realm. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use {
        if (isInTransaction) action(this) else executeTransaction { action(it) }
    }
}

// ---- primary keys

private fun Class<*>.primaryKeyField() = generateSequence(this) { it.superclass }
    .flatMap { it.declaredFields.asSequence() }
    .firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
    ?.apply { isAccessible = true }

fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean = javaClass.primaryKeyField() != null

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = javaClass.isAnnotationPresent(AutoIncrementPK::class.java)

/** Gives each object whose key is unset (null or 0) the next key after the highest stored one. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    if (isEmpty()) return
    val field = first().javaClass.primaryKeyField() ?: return
    var next = (realm.where(first().javaClass).max(field.name)?.toLong() ?: 0L) + 1
    forEach {
        val key = field.get(it) as Number?
        if (key == null || key.toLong() == 0L) {
            field.set(it, if (field.type == Int::class.java || field.type == Int::class.javaObjectType) (next++).toInt() else next++)
        }
    }
}
