/*
 * Tracks at most one job. While that job is active, launch returns it and does not start the new
 * block. Otherwise launch calls the base launch and remembers the result. cancel and dealloc
 * cancel the job and forget it.
 */
package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SingleCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null
) : CoroutineWorker(tag, parentScope) {

    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }

    override fun dealloc() {
        cancel()
        super.dealloc()
    }

    fun isJobActive(): Boolean {
        return job?.isActive == true
    }

    override fun launch(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        if (isJobActive()) return job!!

        return super.launch(block).also {
            job = it
        }
    }
}
