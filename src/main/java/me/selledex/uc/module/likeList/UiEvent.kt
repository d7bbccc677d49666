/*
 * Defines the closed set of events the like-list screen reacts to, so the handler's when can cover
 * every case. The object cases carry no data, and each class case carries the values its handling
 * needs.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.UserBrief
import me.selledex.uc.model.UsersPaging
import me.selledex.uc.module.userProfile.UserProfileActivity

sealed class UiEvent {

  class ShowTitle(val newsFeed: NewsFeed) : UiEvent()

  object LoadingState2 : UiEvent()

  class ShowLikeCount(val count: Int) : UiEvent()

  object ShowInsufficientDialog : UiEvent()

  class UpdatePaging(val paging: UsersPaging, val userId: String?) : UiEvent()

  /**
   * The handler shows the subscription bar when visible is false and hides it when visible is
   * true.
   */
  class SetLoadingVisible(val visible: Boolean) : UiEvent()

  class ShowUnlockDialog(val userBrief: UserBrief) : UiEvent()

  class OpenUserProfile(val via: UserProfileActivity.ProfileUpdate?, val userId: String) : UiEvent()

  class ShowSubscriptionPromotion(val endAt: Long) : UiEvent()

  class ShowToast(val text: String) : UiEvent()
}
