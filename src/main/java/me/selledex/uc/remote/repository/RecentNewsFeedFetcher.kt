/*
 * Exposes a user's recent news feeds as a suspend function, passing offset and limit straight to
 * the API call.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.network.http.api.NewsFeedApi

internal class RecentNewsFeedFetcher(private val api: NewsFeedApi) :
  suspend (String, Int, Int) -> NewsFeedPaging {

  override suspend operator fun invoke(
    userId: String,
    offset: Int,
    limit: Int
  ): NewsFeedPaging = api.getRecentNewsFeeds(userId, offset, limit)
}
