/*
 * Prefetches one page through the owner with requiredSeed fixed at 0, then clears the topic's
 * inFlight flag.
 */
package me.selledex.uc.manager

class TriggerPrefetchCoroutine(
    private val owner: FeedPrefetchManager,
    private val key: String,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val priority: Int,
    private val state: FeedPrefetchManager.TopicState,
) {
    suspend fun run() {
        try {
            owner.prefetchPage(
                key = key,
                page = pageIndex,
                size = pageSize,
                priority = priority,
                requiredSeed = 0
            )
        } finally {
            // Done in finally, so a failed or cancelled prefetch still clears the flag and the
            // topic is not left marked busy.
            state.inFlight.set(false)
        }
    }
}
