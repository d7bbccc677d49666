package androidx.work.impl.model

import androidx.sqlite.a

/**
 * Clears the next schedule time override of a work spec for the given generation.
 */
class w0(val id: String, val generation: Int) : (Any) -> Any {

    override fun invoke(it: Any): Unit {
        val _connection = it as a
        // Long.MAX_VALUE marks that there is no override. The generation condition leaves an
        // override set for a different generation untouched.
        val _sql = _connection.a0("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)")
        try {
            val _argIndex = 1
            _sql.j0(_argIndex, id)
            val _argIndex_ = 2
            _sql.c(_argIndex_, generation.toLong())
            _sql.Y()
        } finally {
            _sql.close()
        }
    }
}
