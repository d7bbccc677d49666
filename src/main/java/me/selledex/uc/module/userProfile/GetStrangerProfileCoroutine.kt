/*
 * Loads a stranger's profile, then runs the general fetch for the same user before emitting the
 * loaded event; a failed load is shown as a verification error.
 */
package me.selledex.uc.module.userProfile

import kotlinx.coroutines.coroutineScope
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.ProfileEvent
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileViewModel

internal suspend fun UserProfileViewModel.getStrangerProfileCoroutine(userId: String) {
   strangerProfileRepository.fetchStrangerProfile(userId, 1, 20)
   .onSuccess { user ->
      coroutineScope {
         fetchGeneralCoroutine(userId)
      }

      eventFlow.emit(ProfileEvent.StrangerProfileLoadedEvent(user))
   }
   .onFailure { e ->
      e.showVerifyError()
   }
}
