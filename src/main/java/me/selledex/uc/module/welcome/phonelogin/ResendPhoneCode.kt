/*
 * Resends the verification code by calling sendPhoneCode with its third argument set to true.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Activity

@Suppress("FunctionName")
internal suspend fun VerifyPhoneViewModel.ViewModel.resendPhoneCode(activity: Activity, phoneNumber: String) {
    sendPhoneCode(activity, phoneNumber, true)
}
