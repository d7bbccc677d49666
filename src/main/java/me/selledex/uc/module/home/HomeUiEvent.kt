/*
 * Defines the closed set of events for the home module: data-free events are singleton objects,
 * while events that carry a cost, error, tutorials, news feed item, id or text are classes.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.CardTutorial
import me.selledex.uc.model.NewsFeedNew

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class HomeUiEvent {

    class CoinsInsufficientDialog(val cost: Int) : HomeUiEvent()

    object RunAppReview : HomeUiEvent()

    /**
     * The model type is fully qualified because the bare name ApiError here would resolve to this
     * nested class itself.
     */
    class ApiError(val apiError: me.selledex.uc.model.ApiError) : HomeUiEvent()

    class Tutorial(val tutorials: List<CardTutorial>) : HomeUiEvent()

    class DoReply(val newsFeed: NewsFeedNew) : HomeUiEvent()

    class Unlike(val newsFeedId: String) : HomeUiEvent()

    object SetPassword : HomeUiEvent()

    object FirstLike : HomeUiEvent()

    object LikeLimit : HomeUiEvent()

    object ShowAuthmeDialog : HomeUiEvent()

    class WelcomeString(val text: String) : HomeUiEvent()

    object InterestSetting : HomeUiEvent()

    object Rewind : HomeUiEvent()

    object InstantMatch : HomeUiEvent()

    object ShowSearchNewsFeedDialog : HomeUiEvent()

    object OpenSubscriptionDialog : HomeUiEvent()

    object MatchClosed : HomeUiEvent()

    object OpenMissionBoard : HomeUiEvent()

    object ShowHowToKnow : HomeUiEvent()
}
