package me.selledex.uc.remote.repository

/**
 * Bound reference for getUnlockedBlurNewsFeeds; the key is not used.
 */
class PeekCountRef(private val receiver: NewsFeedRepositoryImpl) {
    /**
     * This reaches newsFeedApi through the repository, so that property must stay visible outside
     * it.
     */
    suspend operator fun invoke(key: String, page: Int, pageSize: Int) = receiver.newsFeedApi.getUnlockedBlurNewsFeeds(page, pageSize)
}
