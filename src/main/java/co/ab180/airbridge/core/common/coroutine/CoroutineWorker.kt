/*
 * Lazily creates a coroutine scope that logs uncaught failures under the given tag, and launches
 * work in it. dealloc cancels that scope and clears it, so a later launch builds a fresh one.
 */
package co.ab180.airbridge.core.common.coroutine

import co.ab180.airbridge.core.common.log.AbTimber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class CoroutineWorker(
    private val tag: String,
    private val parentScope: CoroutineScope? = null
) {
    private var scope: CoroutineScope? = null

    fun getScope(): CoroutineScope {
        if (scope == null) {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                AbTimber.wtf(
                    throwable,
                    "Unexpected exception emitted in $tag"
                )
            }

            // With a parent, its dispatcher and other elements are kept, but a new SupervisorJob
            // replaces its Job, so one failed child does not cancel its siblings.
            scope = if (parentScope == null) {
                CoroutineScope(exceptionHandler)
            } else {
                CoroutineScope(
                    parentScope.coroutineContext +
                            SupervisorJob() +
                            exceptionHandler
                )
            }
        }
        return scope!!
    }

    open fun dealloc() {
        scope?.cancel()
        scope = null
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return getScope().launch(block = block)
    }
}
