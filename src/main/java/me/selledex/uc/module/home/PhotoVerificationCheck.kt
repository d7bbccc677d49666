/*
 * Gates swiping behind photo verification, then hands off to the password checks. Restriction is
 * possible only when Me has isSwipeWithAuthMe and remote config has AuthMe on. A restriction emits
 * the AuthMe dialog and skips the password check.
 */
package me.selledex.uc.module.home

import androidx.core.content.edit
import me.selledex.uc.libs.extension.selledexSharedPreferences
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.model.Me

/**
 * Checks photo verification (when AuthMe is on) and then the password state.
 * When swiping is restricted, emits [HomeUiEvent.ShowAuthmeDialog] instead of checking the password.
 */
internal suspend fun HomeViewModel.runPhotoVerifiedAndPasswordCheck(me: Me, forceCheck: Boolean) {
    val eligibleIfAuthForAuthMe = RemoteConfigCache.isAuthMeOn
    if (me.isSwipeWithAuthMe) {
        // Example with AuthMe on and no verified photo: forceCheck false gives true, while
        // forceCheck true gives true only if FORCE_PHOTO_VERIFICATION was stored earlier.
        _isSwipeRestricted = if (forceCheck) {
            if (eligibleIfAuthForAuthMe) {
                val isPhotoVerified = photoVerificationManager.getIsPhotoVerified()
                !isPhotoVerified && context.selledexSharedPreferences.getBoolean("FORCE_PHOTO_VERIFICATION", false)
            } else false
        } else {
            if (eligibleIfAuthForAuthMe) {
                val isPhotoVerified = photoVerificationManager.getIsPhotoVerified()
                !isPhotoVerified
            } else false
        }
        if (_isSwipeRestricted) {
            // remember that photo verification is required
            if (!forceCheck) context.selledexSharedPreferences.edit {
                putBoolean("FORCE_PHOTO_VERIFICATION", true)
            }
            _uiEvent.emit(HomeUiEvent.ShowAuthmeDialog)
            return
        }
    }
    // Reached when swiping isn't restricted or isSwipeWithAuthMe is false.
    if (forceCheck) checkForcePasswordSet(me)
    else checkPasswordSet(me)
}
