/*
 * Turns a feed click into a coroutine on the view model's scope that runs NewsFeedEmitter for the
 * clicked feed.
 */
package me.selledex.uc.module.likeList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.NewsFeed

class FeedClickHandler(private val viewModel: LikeUsersViewModel) : (NewsFeed) -> Unit {

  override fun invoke(feed: NewsFeed) {
    // No dispatcher is passed, so the coroutine uses the scope's own default context.
    viewModel.run { viewModelScope.launch { NewsFeedEmitter(viewModel, feed).run() } }
  }
}
