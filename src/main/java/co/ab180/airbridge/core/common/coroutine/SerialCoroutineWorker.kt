/*
 * Runs submitted blocks one at a time, in the order they were submitted. launch pairs each block
 * with a fresh child Job and queues it on an unbounded channel. One processor coroutine, started
 * at construction, drains the channel, runs each block under its Job and waits for it before
 * taking the next. After dealloc closes the channel, launch returns a Job that is already
 * cancelled.
 */
package co.ab180.airbridge.core.common.coroutine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SerialCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null
) : CoroutineWorker(tag, parentScope) {
    private val workChannel = Channel<WorkItem>(Channel.UNLIMITED)

    private var processorJob: Job? = null

    init {
        startProcessorJob()
    }

    private fun startProcessorJob() {
        processorJob = getScope().launch {
            for (workItem in workChannel) {
                // An item cancelled while it waited in the queue is skipped without running.
                if (workItem.job.isCancelled) continue

                // Joining before the next item keeps the order strict, and any throwable is
                // swallowed so one failing block doesn't end the loop.
                val singleJob = launch(workItem.job) { workItem.block() }
                try {
                    singleJob.join()
                } catch (t: Throwable) {
                    // Do nothing.
                }
                (workItem.job as? CompletableJob)?.complete()
            }
        }
    }

    override fun dealloc() {
        workChannel.close()
        super.dealloc()
    }

    override fun launch(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val job = Job(getScope().coroutineContext[Job])

        val sendResult = workChannel.trySend(WorkItem(block, job))
        if (sendResult.isClosed) {
            job.cancel(CancellationException("Worker is shutting down."))
        }

        return job
    }

    data class WorkItem(
        val block: suspend CoroutineScope.() -> Unit,
        val job: Job
    )
}
