/*
 * Wraps the hashtag news feed endpoint as a suspend function value, so callers page through
 * results by offset and limit.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.network.http.api.NewsFeedApi

internal class HashTagNewsFeedFetcher(private val api: NewsFeedApi) :
  suspend (String, Int, Int) -> NewsFeedPaging {

  override suspend operator fun invoke(
    hashtag: String,
    offset: Int,
    limit: Int
  ): NewsFeedPaging = api.getHashtagNewsFeeds(hashtag, offset, limit)
}
