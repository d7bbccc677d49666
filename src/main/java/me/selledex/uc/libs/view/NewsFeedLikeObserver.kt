/*
 * Filters like-change events down to this card's feed, then updates the feed model and the card's
 * like UI.
 */
package me.selledex.uc.libs.view

import me.selledex.uc.manager.LikeStateNotifier
import me.selledex.uc.model.NewsFeed

/**
 * 新闻动态点赞状态观察者
 *
 * 收到 [LikeStateNotifier] 的点赞变更时，若属于当前卡片的动态，
 * 此观察者负责更新动态数据与当前卡片的点赞 UI。
 */
class NewsFeedLikeObserver(
    private val host: NewsFeedCardHolder,
    private val newsFeed: NewsFeed
) : (LikeStateNotifier.LikeStateChange) -> Unit {

    override fun invoke(change: LikeStateNotifier.LikeStateChange) {
        val likeCount = change.likeCount
        val isLiked = change.isLiked
        val newsFeedId = change.newsFeedId
        if (newsFeedId != host.effectiveFeedId) return

        if (isLiked) newsFeed.like() else newsFeed.unlike()
        // The count from the change is written after like() or unlike(), so it overrides any count
        // those calls set.
        newsFeed.likeCount = likeCount
        newsFeed.like?.like = isLiked
        host.updateLikeState(isLiked, likeCount, newsFeed)
    }
}
