/*
 * Lists the one-shot events the mission board view model emits. Because the class is sealed, a
 * when over it can be exhaustive. Objects stand for events without data, and classes carry ids,
 * users, messages or flags.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Me

sealed class MissionBoardEvent {
    class ShowToastEvent(val message: String?) : MissionBoardEvent()
    /**
     * claimId is nullable here, though the emit helpers in this package pass a non-null String.
     */
    class ClaimEvent(val claimId: String?, val me: Me) : MissionBoardEvent()
    object RefreshEvent : MissionBoardEvent()
    object DismissEvent : MissionBoardEvent()
    object LoadingEvent : MissionBoardEvent()
    class LoadingStateEvent(val enabled: Boolean) : MissionBoardEvent()
    object RewardEvent : MissionBoardEvent()
    class NavigateEvent(val callToAction: String?) : MissionBoardEvent()
    object ShowAdEvent : MissionBoardEvent()
    class ClaimSuccessEvent(val claimId: String?, val me: Me) : MissionBoardEvent()
    object ResetEvent : MissionBoardEvent()
    object ExitEvent : MissionBoardEvent()
    class ErrorEvent(val message: String?) : MissionBoardEvent()
    class CountdownEvent(val enabled: Boolean, val delayMillis: Long) : MissionBoardEvent()
    object RetryEvent : MissionBoardEvent()
}
