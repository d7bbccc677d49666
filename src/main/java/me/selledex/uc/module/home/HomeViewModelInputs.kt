/*
 * Declares the relays that the home screen pushes user actions and lifecycle signals into, plus
 * two checks it can call directly.
 */
package me.selledex.uc.module.home

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import kotlin.Pair
import kotlin.Unit

import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.Topic

interface HomeViewModelInputs {

    /**
     * A BehaviorRelay, so a late subscriber still receives the last creation signal.
     */
    val onCreate: BehaviorRelay<Unit>

    /**
     * Carries the liked item with the way the like was made, which may be null.
     */
    val onLike: PublishRelay<Pair<NewsFeedNew, HomeFragment.LikeThrough?>>

    val onReply: PublishRelay<NewsFeedNew>

    val onTopicSelected: PublishRelay<Topic>

    val onTopicUnlocked: PublishRelay<String>

    val loadNewsFeed: PublishRelay<Boolean>

    val onSwitched: PublishRelay<Unit>

    val onCoinButtonClick: PublishRelay<Unit>

    val onCoinButtonLongClick: PublishRelay<Unit>

    val onDestroy: PublishRelay<Unit>

    val onDrawerOpened: PublishRelay<Unit>

    val onDrawerClosed: PublishRelay<Unit>

    val onCardCanceled: PublishRelay<Unit>

    /**
     * Also a BehaviorRelay: the latest refresh flag is replayed to each new subscriber.
     */
    val onRefreshNewsFeed: BehaviorRelay<Boolean>

    val onLoadWelcomeString: PublishRelay<Unit>

    val onCheckPasswordAndAuthMe: PublishRelay<Unit>

    val onRead: PublishRelay<String>

    val onCreateInstantMatch: PublishRelay<Unit>

    val onAdImpression: PublishRelay<Unit>

    val onRetry: PublishRelay<Unit>

    fun checkIfForcePasswordSetAndPhotoVerified()

    fun verifyPhotoBeforeReply(newsFeed: NewsFeedNew)
}
