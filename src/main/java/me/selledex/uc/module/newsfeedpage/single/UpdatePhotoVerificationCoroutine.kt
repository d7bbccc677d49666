/*
 * Stores a true photo-verification flag in the verification manager.
 */
package me.selledex.uc.module.newsfeedpage.single

internal suspend fun NewsFeedSingleViewModel.updatePhotoVerificationStatus() {
    photoVerificationManager.write(true)
}
