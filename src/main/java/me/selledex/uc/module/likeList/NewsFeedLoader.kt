/*
 * Calls hideFeed for a keyword and forwards the outcome to the feed observer: the result goes to
 * b, while any failure is replaced by an IllegalArgumentException naming the keyword before going
 * to a.
 */
package me.selledex.uc.module.likeList

import io.reactivex.rxjava3.internal.operators.observable.c
import me.selledex.uc.model.NewsFeed

class NewsFeedLoader(
    private val viewModel: LikeUsersViewModel,
    private val keyword: String,
    private val feedObserver: c.a<NewsFeed>,
) {
    suspend fun load() {
        viewModel.newsFeedRepository.hideFeed(keyword).fold(onSuccess = {
            feedObserver.b(it)
        }, onFailure = {
            feedObserver.a(IllegalArgumentException("News feed: $keyword cannot be fetched"))
        })
    }
}
