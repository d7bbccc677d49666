/*
 * Declares what the home view model exposes for the screen to observe: LiveData and coroutine
 * flows for UI state, and relays for topic and swipe-limit updates, plus one plain
 * swipe-restriction flag.
 */
package me.selledex.uc.module.home

import android.location.Location

import androidx.lifecycle.LiveData

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import kotlin.Pair

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import me.selledex.uc.model.HowToKnowLanguageData
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.model.Topic

interface HomeViewModelOutputs {

    val isSwipeable: LiveData<Boolean>

    /**
     * A plain value, so callers read it on demand rather than observing changes.
     */
    val isSwipeRestricted: Boolean

    val howToKnowData: LiveData<HowToKnowLanguageData>

    val roobieAmount: LiveData<String>

    val topics: LiveData<List<Topic>>

    /**
     * Pairs the chosen topic with the reason the feed is loading.
     */
    val selectedTopic: BehaviorRelay<Pair<Topic, LoadNewsFeedFrom>>

    val newsFeedLiveData: LiveData<List<NewsFeedNew>>

    val swipeLimitRelay: BehaviorRelay<SwipeLimit>

    val selectTopicIndex: PublishRelay<Int>

    val cardStackState: LiveData<HomeFragment.CardStackState>

    val missionBadge: LiveData<Boolean>

    val locationLiveData: LiveData<Location>

    val adDisplayRule: LiveData<Int>

    val loadAd: LiveData<Boolean>

    val uiEvent: SharedFlow<HomeUiEvent>

    val avatarTestGroup: StateFlow<String?>
}
