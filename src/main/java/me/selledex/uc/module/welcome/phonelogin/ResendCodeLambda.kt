/*
 * Resends the code by restarting phone verification with the resend flag set.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Activity

internal suspend fun PhoneLoginViewModel.resendCode(activity: Activity, phone: String) {
    startPhoneVerification(activity, phone, true)
}
