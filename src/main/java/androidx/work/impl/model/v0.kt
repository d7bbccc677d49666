/*
 * Runs one UPDATE that stores state as last_enqueue_time for the workspec row whose id is obj, and
 * closes the statement in finally even if a step throws.
 */
package androidx.work.impl.model

import androidx.sqlite.a

/**
 * Sets the last enqueue time of a work spec.
 */
class v0(val state: Long, val obj: String) : (Any) -> Any {

    override fun invoke(it: Any): Unit {
        val _connection = it as a
        val _sql = _connection.a0("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
        try {
            val _argIndex = 1
            _sql.c(_argIndex, state)
            val _argIndex_ = 2
            _sql.j0(_argIndex_, obj)
            _sql.Y()
        } finally {
            _sql.close()
        }
    }
}
