/*
 * Starts the SMS step for a phone number. It clears loading and passes the phone to errorRelay.
 * For forgot-password or an already-sent input, it logs an event tagged with the current provider
 * and starts a first verification; otherwise it checks the phone first.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Activity
import me.selledex.uc.libs.analytics.Analytics

internal suspend fun PhoneLoginViewModel.sendPhoneCode(
    phone: String,
    forgotPassword: Boolean,
    activity: Activity,
    inputSent: Boolean
) {
    loadingRelay.accept(false)
    errorRelay.accept(phone)
    // forgotPassword is checked first, so it wins when inputSent is also true.
    when {
        forgotPassword -> {
            val tracker = Analytics.Tracker()
            tracker.putEventParam(currentProvider?.value, "via")
            tracker.trackEvent(appContext, "ob/authentication_processed_forget_pw")
            startPhoneVerification(activity, phone, false)
        }
        inputSent -> {
            val tracker = Analytics.Tracker()
            tracker.putEventParam(currentProvider?.value, "via")
            tracker.trackEvent(appContext, "ob/input_phone_number_sent")
            startPhoneVerification(activity, phone, false)
        }
        else -> {
            checkPhone(activity, phone)
        }
    }
}
