package androidx.room

import androidx.compose.foundation.layout.g2

/**
 * Holds an observer together with the ids and names of the tables it observes.
 * [d] is the set made of the first table name, or empty when there are no tables.
 */
internal class s constructor(
    observer: j.a,
    tableIds: IntArray,
    tableNames: Array<out String>
) {
    @JvmField
    val a: j.a = observer

    @JvmField
    val b: IntArray = tableIds

    @JvmField
    val c: Array<out String> = tableNames

    init {
        // Ids and names pair up by index, so arrays of different lengths fail construction with
        // IllegalStateException.
        check(tableIds.size == tableNames.size)
    }

    @JvmField
    val d: Set<String> = if (tableNames.isNotEmpty()) g2.j(tableNames[0]) else emptySet()
}
