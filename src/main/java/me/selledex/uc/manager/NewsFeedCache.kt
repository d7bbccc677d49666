package me.selledex.uc.manager

import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.remote.repository.NewsFeedRepository

/**
 * Background prefetch cache for NewsFeed pages.
 *
 * Cache entries are keyed by topic ID via [registerTopic] / [getOrCreateState].
 *
 * ## Entry points
 *
 * - **[registerTopic]** — sets the topic order and creates a fresh initial state.
 *
 * - **[prefetchForeground]** — loads the next page in the caller's coroutine when the end
 *   has not been reached and no load is in flight.
 *
 * - **[prefetchInBackground]** — launches a load of the next page in the given scope. Fires
 *   only when cached cards exist, remaining ≤ [PREFETCH_TRIGGER_THRESHOLD] and no load is
 *   in flight.
 *
 * - **[storePage]** — replaces the cached cards of a topic with an already loaded page.
 *
 * ## Chain loading
 *
 * When a loaded page yields fewer than [CHAIN_LOAD_THRESHOLD] cards, [prefetchPage] loads the
 * following page as well. The chain depth is bounded by [MAX_CHAIN_DEPTH].
 *
 * ## Snapshots
 *
 * [snapshotFlow] emits the cache state of a topic every time a page is stored.
 */
class NewsFeedCache(
    private val newsFeedRepository: NewsFeedRepository,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) {

    /**
     * Immutable point-in-time view of a topic's cached state.
     * Derived from [topics].
     */
    data class CacheSnapshot(
        val topicId: String,
        val cards: List<NewsFeed>,
        val nextPage: Int,
        val reachedEnd: Boolean,
    )

    data class TopicState(
        var cards: List<NewsFeed> = emptyList(),

        /** Next page to request from the API (1-indexed). */
        var nextPage: Int = 1,

        /** True once the last page was reached or a page came back empty. */
        var reachedEnd: Boolean = false,

        /** True while a load is in flight for this topic; prevents duplicate concurrent loads. */
        val inFlight: AtomicBoolean = AtomicBoolean(false),

        /** Guards [cards], [nextPage], [reachedEnd] for concurrent reads and writes. */
        val mutex: Mutex = Mutex(),
    )

    /** Per-topic cache state, keyed by topic ID. */
    private val topics = mutableMapOf<String, TopicState>()


    /** Guards [topics] and [topicOrder]. */
    private val lock = Any()

    // ── Order counter — guards against stale results after a topic is registered again ──

    private val insertionCounter = AtomicInteger(0)

    /**
     * Maps each topic ID to its registration order.
     * 0 means the topic was never explicitly registered via [registerTopic].
     * Results of a load started under another order are discarded.
     */
    private val topicOrder = mutableMapOf<String, Int>()

    // ── Flows ──

    /**
     * Emits a new [CacheSnapshot] whenever a page is stored in the cache.
     * Replay-1: any new collector immediately receives the last known state.
     * No topic filtering — collectors check their own key.
     */
    private val snapshots = MutableSharedFlow<CacheSnapshot>(
        replay = 1,
        extraBufferCapacity = 8,
    )

    val snapshotFlow: SharedFlow<CacheSnapshot> = snapshots.asSharedFlow()

    fun getCards(topicId: String): List<NewsFeed> = synchronized(lock) {
        topics[topicId]?.cards ?: emptyList()
    }

    /**
     * Removes the first [count] cards (at most all of them) from the cache for [topicId].
     * Safe — acquires the per-topic mutex.
     */
    suspend fun consumeCards(count: Int, topicId: String) {
        if (count <= 0) return
        val state = getOrCreateState(topicId)
        state.mutex.withLock {
            if (state.cards.isNotEmpty()) {
                // Removes at most the cached size. For example, count 10 with 4 cached cards
                // leaves an empty list.
                val removeCount = count.coerceAtMost(state.cards.size)
                if (removeCount > 0) {
                    // Assigns a new list instead of mutating it, so lists already handed out by
                    // getCards or snapshots do not change.
                    state.cards = state.cards.drop(removeCount)
                }
            }
        }
    }

    // ── Registration ──

    /**
     * Registers [topicId] as a prefetch-eligible topic and creates a fresh [TopicState].
     * Assigns the next insertion-order counter.
     */
    fun registerTopic(topicId: String) {
        synchronized(lock) {
            // Replaces any existing state. A load still running on the old state object keeps its
            // own inFlight flag.
            topics[topicId] = TopicState()
            // The counter starts at 0 and is incremented first, so registered topics get 1 or more
            // and never collide with the unregistered order 0.
            topicOrder[topicId] = insertionCounter.incrementAndGet()
        }
    }

    fun isInFlight(topicId: String): Boolean =
        synchronized(lock) { topics[topicId]?.inFlight?.get() == true }

    /**
     * Returns the existing [TopicState] for [topicId], or creates a new one.
     * A topic without a registration order gets order 0.
     */
    fun getOrCreateState(topicId: String): TopicState = synchronized(lock) {
        // Topics created here without registration get order 0 until registerTopic assigns one.
        if (!topicOrder.containsKey(topicId)) topicOrder[topicId] = 0
        topics.getOrPut(topicId) { TopicState() }
    }

    /**
     * Prefetches the next page in the caller's coroutine.
     * Returns null if the end was reached or a load is already in flight.
     */
    suspend fun prefetchForeground(pageSize: Int, topicId: String): CacheSnapshot? {
        val state = getOrCreateState(topicId)
        if (state.reachedEnd) return null
        // Claims the topic. A concurrent caller that loses the race returns null instead of
        // issuing a duplicate request.
        if (!state.inFlight.compareAndSet(false, true)) return null
        // Captured before loading so a re-registration during the request can be detected when
        // storing.
        val order = getTopicOrder(topicId)
        val nextPage = state.nextPage

        Logger.d("[FeedPrefetch] prefetch start topic=$topicId page=$nextPage trigger=foreground")

        try {
            return prefetchPage(topicId, nextPage, order, pageSize, 0)
        } finally {
            state.inFlight.set(false)
        }
    }

    /**
     * Replenishes the cache when ≤ [PREFETCH_TRIGGER_THRESHOLD] cards remain.
     * Fires only when cached cards exist, the end was not reached and no load is already
     * in flight. The load runs in [scope] on the cache's dispatcher.
     */
    fun prefetchInBackground(
        topicId: String,
        partialRemaining: Int,
        pageSize: Int,
        scope: CoroutineScope,
    ) {
        val state = getOrCreateState(topicId)
        // An empty cache is left to the foreground path. This method only tops up a cache that
        // still has cards.
        if (state.cards.isEmpty()) return
        if (state.reachedEnd) return
        if (partialRemaining > PREFETCH_TRIGGER_THRESHOLD) return
        // The claim is taken before launching and is released only when the launched load
        // finishes.
        if (!state.inFlight.compareAndSet(false, true)) return
        val order = getTopicOrder(topicId)
        val nextPage = state.nextPage

        Logger.d("[FeedPrefetch] prefetch start topic=$topicId page=$nextPage trigger=background remaining=$partialRemaining")

        scope.launch(dispatcher) {
            try {
                prefetchPage(topicId, nextPage, order, pageSize, 0)
            } finally {
                state.inFlight.set(false)
            }
        }
    }

    /**
     * Fetches a single page and, if it yielded fewer than [CHAIN_LOAD_THRESHOLD] cards,
     * automatically fetches the next page. Chain depth is bounded by [MAX_CHAIN_DEPTH].
     *
     * Also handles the empty-fetch rewind: if the server returns no cards beyond page 1 a
     * fresh page-1 load is issued, which does not chain further.
     */
    private suspend fun prefetchPage(
        topicId: String,
        page: Int,
        order: Int,
        pageSize: Int,
        chainDepth: Int,
    ): CacheSnapshot? {
        val result = withContext(dispatcher) {
            newsFeedRepository.fetchFeedsByTag(page, topicId)
        }

        if (result.isFailure) {
            val e = result.exceptionOrNull()
            Logger.d("[FeedPrefetch] prefetch failed topic=$topicId page=$page error=${e?.javaClass?.simpleName}: ${e?.message}")
            return null
        }
        // A success whose value is null is treated the same as a failure.
        val feedPage = result.getOrNull() ?: return null

        val loadedCount = feedPage.payload.size
        Logger.d("[FeedPrefetch] loaded $loadedCount cards topic=$topicId page=$page lastPage=${feedPage.isLastPage(page)} chainDepth=$chainDepth")

        if (feedPage.payload.isEmpty() && page > 1) {
            // An empty page past page 1 restarts at page 1. Passing MAX_CHAIN_DEPTH as the depth
            // stops that reload from chaining. If page 1 is also empty, page is 1, so it does not
            // recurse again and reachedEnd becomes true.
            return prefetchPage(topicId, 1, order, pageSize, MAX_CHAIN_DEPTH)
        }

        val state = getOrCreateState(topicId)
        val snapshot: CacheSnapshot? = state.mutex.withLock {
            // The order was captured before the request. If registerTopic ran in between, the
            // order no longer matches, so the result is dropped without touching state or
            // emitting.
            if (getTopicOrder(topicId) != order) return@withLock null
            state.cards = trimCards(pageSize, mergeCards(state.cards, feedPage.payload))
            state.nextPage = page + 1
            state.reachedEnd = feedPage.isLastPage(page) || feedPage.payload.isEmpty()
            val snap = CacheSnapshot(topicId, state.cards, state.nextPage, state.reachedEnd)
            // Emitted while the mutex is held, so snapshots of one topic come out in the order
            // they were stored.
            snapshots.emit(snap)
            snap
        }

        if (snapshot == null) return null

        // Chains only when 1 to 4 cards arrived. Depths 0 through 5 allow at most six page
        // requests per trigger.
        if (!snapshot.reachedEnd &&
            loadedCount in 1 until CHAIN_LOAD_THRESHOLD &&
            chainDepth < MAX_CHAIN_DEPTH
        ) {
            val nextDepth = chainDepth + 1
            Logger.d("[FeedPrefetch] chain-load topic=$topicId loaded=$loadedCount below threshold=$CHAIN_LOAD_THRESHOLD depth=$nextDepth/$MAX_CHAIN_DEPTH")
            // If the chained load fails or is discarded, the caller still gets this page's
            // snapshot.
            return prefetchPage(topicId, snapshot.nextPage, order, pageSize, nextDepth) ?: snapshot
        }

        return snapshot
    }

    /**
     * Replaces the cached cards of [topicId] with [feedPage] unless the topic was registered
     * again since [order] was taken.
     */
    suspend fun storePage(topicId: String, order: Int, feedPage: NewsFeedPaging): CacheSnapshot? {
        val state = getOrCreateState(topicId)
        return state.mutex.withLock {
            if (getTopicOrder(topicId) != order) return@withLock null
            // maxSize 0 means the stored page is never trimmed, whatever its size.
            state.cards = trimCards(0, feedPage.payload)
            state.nextPage = feedPage.page + 1
            state.reachedEnd = feedPage.isLastPage(feedPage.page) || feedPage.payload.isEmpty()
            val snap = CacheSnapshot(topicId, state.cards, state.nextPage, state.reachedEnd)
            snapshots.emit(snap)
            snap
        }
    }

    fun getTopicOrder(topicId: String): Int = synchronized(lock) {
        topicOrder[topicId] ?: 0
    }

    private companion object {
        /** Background prefetch fires only when at most this many cards remain. */
        private const val PREFETCH_TRIGGER_THRESHOLD = 5

        /** A page with fewer loaded cards than this triggers loading the next page. */
        private const val CHAIN_LOAD_THRESHOLD = 5

        /**
         * Number of chained loads allowed after the first page of one trigger.
         */
        private const val MAX_CHAIN_DEPTH = 5

        /**
         * Card count above which trimCards starts dropping cards.
         */
        private const val MAX_CACHED_CARDS = 30

        private fun mergeCards(existing: List<NewsFeed>, incoming: List<NewsFeed>): List<NewsFeed> {
            if (existing.isEmpty()) return incoming
            if (incoming.isEmpty()) return existing
            val existingIds = HashSet<String>(existing.size * 2).apply {
                existing.forEach { it.id?.let { id -> add(id) } }
            }
            val deduped = incoming.filter { it.id != null && existingIds.add(it.id!!) }
            // New cards go after the existing ones. Incoming cards without an id are
            // dropped. An id already cached, or repeated within the same page, is kept only once
            // because add returns false.
            return if (deduped.isNotEmpty()) existing + deduped else existing
        }

        /**
         * Drops leading cards above [MAX_CACHED_CARDS], but never more than [maxSize].
         */
        private fun trimCards(maxSize: Int, cards: List<NewsFeed>): List<NewsFeed> {
            if (cards.size <= MAX_CACHED_CARDS) return cards
            // Removes from the front, capped at maxSize. With 40 cards, maxSize 20 removes 10
            // (leaving 30), and maxSize 5 removes 5 (leaving 35). maxSize 0 or less removes
            // nothing.
            val removeCount = (cards.size - MAX_CACHED_CARDS).coerceAtMost(maxSize.coerceAtLeast(0))
            if (removeCount <= 0) return cards
            return cards.drop(removeCount)
        }
    }

}
