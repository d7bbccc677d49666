/*
 * Exposes a user's liked feeds as a suspend function, forwarding user id, offset and limit
 * unchanged to the API.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.network.http.api.NewsFeedApi

internal class UserLikesFetcher(private val api: NewsFeedApi) :
  suspend (String, Int, Int) -> NewsFeedPaging {

  override suspend operator fun invoke(
    userId: String,
    offset: Int,
    limit: Int
  ): NewsFeedPaging = api.getLikes(userId, offset, limit)
}
