/*
 * Handles a submitted phone number by clearing the force flag and publishing the number.
 * Forgot-password and forced submissions are logged to analytics and then send a code directly,
 * while all other submissions check the phone first.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Activity

import me.selledex.uc.libs.analytics.Analytics

@Suppress("FunctionName")
internal suspend fun VerifyPhoneViewModel.ViewModel.submitPhoneNumber(phoneNumber: String, isForgot: Boolean, activity: Activity, isForce: Boolean) {
    // The force flag is reset on every submit, even when isForce is true.
    onForce.accept(false)
    _phoneNumber.accept(phoneNumber)
    // When both flags are true, the forgot branch wins.
    if (isForgot) {
        Analytics.Builder()
            .setEventProperty("via", phoneType?.rawValue)
            .logEvent(context, "ob/authentication_processed_forget_pw")
        // The third argument is false here and true in resendPhoneCode.
        sendPhoneCode(activity, phoneNumber, false)
    } else if (isForce) {
        Analytics.Builder()
            .setEventProperty("via", phoneType?.rawValue)
            .logEvent(context, "ob/input_phone_number_sent")
        sendPhoneCode(activity, phoneNumber, false)
    } else {
        checkPhone(activity, phoneNumber)
    }
}
