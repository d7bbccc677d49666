/*
 * After Firebase sends a code, saves a PhoneCodeStatus to Realm with the number, Firebase type,
 * next allowed resend time and verification id, then moves on to verification.
 */
package me.selledex.uc.module.welcome.phonelogin

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.PhoneCodeStatus
import me.selledex.uc.module.welcome.WelcomeViewModel

@Suppress("FunctionName")
internal suspend fun VerifyPhoneViewModel.ViewModel.onFirebaseCodeSent(phoneNumber: String, verificationId: String, isResend: Boolean) {
    // The value is absolute wall-clock milliseconds: the current time plus RESEND_LIMIT.
    val nextResendTime = System.currentTimeMillis() + VerifyPhoneViewModel.ViewModel.RESEND_LIMIT
    val sendStatus = PhoneCodeStatus(phoneNumber, WelcomeViewModel.PhoneType.FIREBASE.rawValue, nextResendTime, verificationId)
    // The status is saved before toVerify runs.
    RealmManager.save(sendStatus)
    toVerify(isResend, sendStatus)
}
