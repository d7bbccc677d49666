package androidx.work.impl.model

import androidx.arch.core.executor.d
import androidx.sqlite.c

/**
 * Insert adapter for the `SystemIdInfo` table. A row that already exists is replaced.
 */
class u : d() {

    override fun E(): String = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"

    // Binds fields of the SystemIdInfo entity to the SQL statement's placeholders.
    override fun x(statement: c, entity: Any) {
        // Any entity that is not a p fails here with a ClassCastException before anything is
        // bound.
        val info = entity as p
        // Bind the work_spec_id (index 1), generation (index 2), and system_id (index 3).
        statement.j0(1, info.a)
        // Both Int fields are widened to Long for binding, which keeps every Int value unchanged.
        statement.c(2, info.b.toLong())
        statement.c(3, info.c_3.toLong())
    }

}
