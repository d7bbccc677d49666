/*
 * Shares the paging function shape of the API fetchers but pages through the repository's unlocked
 * blur wrapper instead.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.NewsFeedPaging

internal class UnlockedBlurFetcher(private val repository: NewsFeedRepository) :
  suspend (String, Int, Int) -> NewsFeedPaging {

  override suspend operator fun invoke(
    userId: String,
    offset: Int,
    limit: Int
  ): NewsFeedPaging = repository.getUnlockedBlurWrapper(userId, offset, limit)
}
