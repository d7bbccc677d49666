/*
 * Helpers that bridge callback code into coroutines: a resume that skips inactive continuations,
 * and a timeout wrapper.
 */
package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal fun <T> CancellableContinuation<T>.resume(value: T) {
    // Once the continuation is cancelled or already resumed, a late or repeated callback is
    // dropped.
    if (isActive) {
        resumeWith(Result.success(value))
    }
}

// Returns null when the block does not resume the continuation within timeMillis.
internal suspend inline fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T? {
    var result: T? = null
    withTimeoutOrNull(timeMillis) {
        result = suspendCancellableCoroutine(block)
    }
    // This is also null when the block resumes with null, so the two cases look the same.
    return result
}
