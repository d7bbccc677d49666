package uniffi.yttrium

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

object FutureCallbackImpl: FutureCallback {
    /**
     * Removing first means each handle resumes at most once; unknown handles are ignored.
     */
    override fun onFutureReady(callbackData: Long, pollResult: Byte) {
        (futureHandleMap.a as ConcurrentHashMap<Long, CancellableContinuation<Byte>>).remove(callbackData)?.resume(pollResult)
    }
}
