/*
 * Bridges calls into the native yttrium library: picks its name, turns call statuses into
 * exceptions and drives Rust futures from coroutines. rustCallAsync suspends once per poll and
 * parks its continuation in futureHandleMap. FutureCallbackImpl resumes it with the poll byte,
 * after which the status is checked, the result lifted and the future freed.
 */
package uniffi.yttrium

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Continuations waiting for a Rust future poll result, keyed by the handle handed to the poll function
@JvmField
val futureHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

@Synchronized
fun getLibraryName(): String {
    // A non-null system property wins over the default name.
    val override = System.getProperty("uniffi.component.yttrium.libraryOverride")
    if (override != null) {
        return override
    }
    
    return "uniffi_yttrium"
}

fun checkCallStatus(errorHandler: ErrorConverter, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // when the rust code panics, the error_buffer contains a UTF-8 string.
        if (status.error_buf.len > 0) {
            val errorBuf = status.error_buf
            val message = try {
                errorBuf.asByteBuffer()!!.let { buffer ->
                    val byteArray = ByteArray(errorBuf.len.toInt())
                    buffer.get(byteArray)
                    String(byteArray, Charsets.UTF_8)
                }
            } finally {
                // Freed in finally so the buffer is released even if reading it throws.
                RustBuffer.free(errorBuf)
            }
            throw InternalException(message)
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

suspend fun <T, F> rustCallAsync(
    handle: Long,
    pollFunc: (Long, FutureCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: ErrorConverter
): T {
    try {
        // Only a poll byte of 0 ends the loop; any other value polls again.
        do {
            val poll = suspendCancellableCoroutine<Byte> { cont ->
                val continuationHandle = futureHandleMap.counter.getAndAdd(1L)
                // Stored before polling, so a callback that fires at once still finds the
                // continuation.
                futureHandleMap.map.put(continuationHandle, cont)
                pollFunc(handle, FutureCallbackImpl, continuationHandle)
            }
        } while (poll != 0.toByte())

        val status = UniffiRustCallStatus()
        val result = completeFunc(handle, status)
        // Checked before lifting, so an error or panic throws instead of reaching liftFunc.
        checkCallStatus(errorHandler, status)
        return liftFunc(result)
    } finally {
        // Runs on success, failure or cancellation alike.
        freeFunc(handle)
    }
}
