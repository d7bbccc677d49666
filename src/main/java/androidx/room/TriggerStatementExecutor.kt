/*
 * Declares one suspending operation that takes a trigger name and a callback.
 */
package androidx.room

internal interface t {
    suspend fun d(
        triggerName: String,
        action: (Any?) -> Unit
    )
}
