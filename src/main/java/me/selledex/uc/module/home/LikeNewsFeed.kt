/*
 * Sends a like for a feed card and reacts to the swipe limit that comes back. If the call fails,
 * the card is un-liked and the API error is shown. A zero cost counts as a normal like and shows a
 * one-time first-like hint. Otherwise the like is reverted, a timer and a local notification are
 * set for the reset time, and the limit message is shown.
 */
package me.selledex.uc.module.home

import androidx.core.content.edit
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.SwipeLimit

suspend fun HomeViewModel.likeNewsFeed(
    newsFeed: NewsFeedNew,
    swipeLimit: SwipeLimit,
    uiEvent: MutableSharedFlow<HomeUiEvent>,
    swipeLimitRelay: BehaviorRelay<SwipeLimit>,
    likeThrough: HomeFragment.LikeThrough?,
    unlockLikeLimitFinished: PublishRelay<Unit>,
) {
    val id = newsFeed.id

    val result = newsFeedRepository.like(id, swipeLimit)

    if (result.isFailure) {
        val throwable = result.exceptionOrNull()

        uiEvent.emit(HomeUiEvent.Unlike(id))
        if (throwable != null)
            uiEvent.emit(HomeUiEvent.ApiError(errorConverter.toApiError(throwable)))

        return
    }

    val swipeLimitRes = result.getOrNull() ?: return
    // The relay is updated before any branch runs, so listeners get the new limit even when the
    // like was blocked.
    swipeLimitRelay.accept(swipeLimitRes)

    if (swipeLimitRes.cost == 0) {
        if (sharedPreferences.getBoolean("IS_FIRST_LIKE", true)) {
            uiEvent.emit(HomeUiEvent.FirstLike)

            sharedPreferences.edit {
                this.putBoolean("IS_FIRST_LIKE", false)
            }
        }

        return
    }

    if (likeThrough == HomeFragment.LikeThrough.SWIPE) uiEvent.emit(HomeUiEvent.Rewind) else uiEvent.emit(
        HomeUiEvent.Unlike(id)
    )
    setupLikeLimitTimer(swipeLimitRes.resetAt, unlockLikeLimitFinished)
    IntentUtils.setupLocalNotification(context, swipeLimitRes.resetAt)

    uiEvent.emit(HomeUiEvent.LikeLimit)
}
