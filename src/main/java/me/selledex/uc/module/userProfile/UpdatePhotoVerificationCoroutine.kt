/*
 * Stores true through photoVerificationManager; no result or error is handled here.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileViewModel

internal suspend fun UserProfileViewModel.updatePhotoVerificationCoroutine() {
   photoVerificationManager.write(true)
}
