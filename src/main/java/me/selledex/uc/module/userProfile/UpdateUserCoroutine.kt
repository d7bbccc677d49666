/*
 * Saves one settings entry: the pair's key and its ProfileUpdate value go to the user repository.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileViewModel

class UpdateUserCoroutine(
  private val viewModel: UserProfileViewModel,
  private val statusPair: Pair<String, UserProfileActivity.ProfileUpdate>,
) {

  suspend fun run() {
    val (key, value) = statusPair
    viewModel.userRepository.saveSettings(key, value)
  }
}
