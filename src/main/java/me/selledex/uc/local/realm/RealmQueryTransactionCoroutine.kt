/*
 * Returns a detached copy of the first matching object of the model class, or null if none
 * matches, working on the realm dispatcher.
 */
package me.selledex.uc.local.realm

import com.bytedance.ycx.g.b
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.withContext

suspend fun <T : RealmModel> realmQueryTransaction(
    queryBlock: (suspend RealmQuery<T>.() -> RealmQuery<T>?)? = null,
    modelClass: Class<T>,
    callback: (T) -> Unit
) = withContext(RealmManager.dispatcher) {
    val realm = RealmManager.getRealm()
    realm.use {
        // A null from queryBlock falls back to the unfiltered query.
        val result =
            (queryBlock?.invoke(it.where(modelClass)) ?: it.where(modelClass)).findFirst()
                ?: return@withContext null
        // The unmanaged copy stays readable after use closes the realm.
        val model = realm.copyFromRealm(result)
        // Hands the detached copy to the callback on the realm dispatcher
        b.a(realm, RealmManager.dispatcher) {
            callback(model)
        }
        return@withContext model
    }
}
