package androidx.work.impl.model

/**
 * Identifies one generation of a work spec.
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
