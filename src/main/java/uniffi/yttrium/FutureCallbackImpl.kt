/*
 * Resumes the parked poll continuation for a handle, removing it first.
 */
package uniffi.yttrium

import kotlin.coroutines.resume

object FutureCallbackImpl: FutureCallback {
    override fun onFutureReady(callbackData: Long, pollResult: Byte) {
        futureHandleMap.map.remove(callbackData)?.resume(pollResult)
    }
}
