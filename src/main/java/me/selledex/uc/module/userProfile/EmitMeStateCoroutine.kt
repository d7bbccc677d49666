/*
 * Sends a MeLoadedEvent carrying the current user into the view model's event flow, where the
 * activity's collector stores it.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.model.Me
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileEvent
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileViewModel

class EmitMeStateCoroutine(
  private val viewModel: UserProfileViewModel,
  private val currentUser: Me?,
) {
  suspend fun run() {
    // Expects currentUser to be non-null when run is called.
    viewModel.eventFlow.emit(UserProfileEvent.MeLoadedEvent(currentUser!!))
  }
}
