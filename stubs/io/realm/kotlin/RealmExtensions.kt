// Stand-in for realm-android-kotlin-extensions' io.realm.kotlin.executeTransactionAwait (the Realm library is left out
// because its native code can't load here).
package io.realm.kotlin

import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs transaction in a write transaction on context, suspending until it is committed. */
suspend fun Realm.executeTransactionAwait(context: CoroutineContext, transaction: (realm: Realm) -> Unit) {
    withContext(context) {
        executeTransaction { transaction(it) }
    }
}
