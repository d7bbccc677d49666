/*
 * Runs logout work in order: sign out with the activity, clear photo-verification and active-pet
 * state, then query phone-code status.
 */
package me.selledex.uc.module.profile.setting

import android.app.Activity

class LogoutSteps(private val me: SettingViewModel, private val context: Activity) {
    suspend fun run() {
        me.customLoginManager.signOut(context)
        me.photoVerificationManager.clear()
        me.activePetManager.clear()
        me.authRepository.getPhoneCodeStatus()
    }
}
