package androidx.room

import android.database.SQLException

// Collects the invalidated table ids inside an immediate transaction. Nothing is collected while
// the connection is already inside a transaction or when the query fails.
internal suspend fun TriggerBasedInvalidationTracker.invalidatedTableIds(
    connection: Transactor
): Set<Int> {
    // An immediate transaction is never nested inside one already open on this connection; the
    // caller gets an empty set instead.
    if (connection.inTransaction()) {
        return emptySet()
    }
    try {
        return connection.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
            this@invalidatedTableIds.a(this)
        }
    } catch (ex: SQLException) {
        return emptySet()
    }
}
