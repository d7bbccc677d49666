package androidx.work.impl.model

import androidx.work.impl.WorkDatabase_Impl

/**
 * Access to the `SystemIdInfo` table of [WorkDatabase_Impl].
 */
@Suppress("UNCHECKED_CAST", "unused")
class v(__db: WorkDatabase_Impl) : q {
    val _db: androidx.room.z = __db
    val __insertAdapterOfSystemIdInfo = u()

    /**
     * Inserts or replaces a row.
     */
    override fun a(systemIdInfo: p) {
        // Writes pass false, true as the flags and reads pass true, false, so a new method should
        // keep the same pair.
        androidx.compose.material.h.i(_db, false, true, r(0, this, systemIdInfo))
    }

    /**
     * Reads the row for the given generation and work spec id.
     */
    override fun b(generation: Int, workSpecId: String): p? =
        androidx.compose.material.h.i(_db, true, false, t(workSpecId, generation)) as p?

    /**
     * Reads the stored work spec ids.
     */
    override fun d(): List<String> =
        androidx.compose.material.h.i(_db, true, false, s()) as List<String>

    /**
     * Deletes the rows of a work spec id.
     */
    override fun e(workSpecId: String) {
        // A delete is a write, so it uses the same flag pair as the insert.
        androidx.compose.material.h.i(
            _db,
            false,
            true,
            androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.g(workSpecId, 1)
        )
    }
}
