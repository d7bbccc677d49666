/*
 * Turns a failed Google sign-in result into Crashlytics diagnostics. It gathers the result's
 * reason codes and cause, device build fields, the Play services version, whether Google accounts
 * exist and the state of the calling activity. Each value becomes a string, number or boolean,
 * with "none" or "unknown" filling gaps. The same values are written as custom keys, a breadcrumb
 * log line and the message of a reported ManagerException.
 */
package me.selledex.uc.manager

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import me.selledex.uc.libs.extension.reportException

/**
 * Reports a failed Google sign-in to Crashlytics; cancellations are skipped.
 *
 * Records as custom keys and in a log line:
 *  – [GoogleLoginResult.reason] – the failure reason
 *  – cause class + message
 *  – cm and legacy sub-reasons and the legacy status code
 *  – Device info (manufacturer / model / brand / SDK), app and GMS versions
 *  – Google account state and activity state (finishing / destroyed flags)
 */
fun GoogleLoginResult.report(
    context: Context,
    activity: Activity?,
) {
    // A cancelled result returns here and records no keys, log line or exception.
    if (reason == GoogleLoginResult.FailureReason.Cancelled) return

    val credReason = recoveredFrom?.name ?: "none"
    val legacyReason = failureKind?.name ?: "none"
    val legacyStatusCode = statusCode?.toString() ?: "none"

    val sdkInt = Build.VERSION.SDK_INT
    val manufacturer = Build.MANUFACTURER ?: "unknown"
    val model = Build.MODEL ?: "unknown"
    val brand = Build.BRAND ?: "unknown"
    val deviceIsPreU = sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    // simpleName is empty for anonymous classes, so the fully qualified name is used for them
    // instead.
    val causeClass = cause?.javaClass?.let { it.simpleName.ifEmpty { it.name } } ?: "none"
    val causeMessage = cause?.message ?: "none"

    val appVersion = "1.79.4/1081"
    val gmsVersion =
        try {
            val pm = context.packageManager
            @Suppress("DEPRECATION")
            val pkg =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(
                        "com.google.android.gms",
                        PackageManager.PackageInfoFlags.of(0),
                    )
                } else {
                    pm.getPackageInfo("com.google.android.gms", 0)
                }
            pkg.versionName ?: "unknown"
        } catch (_: Exception) {
            "unknown"
        }

    // A SecurityException is recorded as permission_denied, apart from other errors, which give
    // unknown.
    val googleAccountState =
        try {
            val accounts =
                AccountManager
                    .get(context)
                    .getAccountsByType("com.google")
            when {
                accounts.isEmpty() -> "missing"
                else -> "available"
            }
        } catch (_: SecurityException) {
            "permission_denied"
        } catch (_: Exception) {
            "unknown"
        }
    // permission_denied and unknown map to null here, and the custom key then records null as
    // false.
    val hasGoogleAccounts =
        when (googleAccountState) {
            "available" -> true
            "missing" -> false
            else -> null
        }

    val activityState =
        when {
            // Destroyed is checked before finishing, so an activity that is both is reported as
            // destroyed.
            activity == null -> "unknown"
            activity.isDestroyed -> "destroyed"
            activity.isFinishing -> "finishing"
            else -> "alive"
        }
    // These stay null without an activity. The custom keys then record false, while the log line
    // prints unknown.
    val isFinishing = activity?.isFinishing
    val isDestroyed = activity?.isDestroyed

    FirebaseCrashlytics.getInstance().apply {
        setCustomKeys {
            key("google_login_reason", reason.name)
            key("google_login_cause", causeClass)
            key("google_login_cause_msg", causeMessage)
            key("google_login_cm_reason", credReason)
            key("google_login_legacy_reason", legacyReason)
            key("google_login_legacy_status_code", legacyStatusCode)
            key("google_login_sdk_int", sdkInt)
            key("google_login_manufacturer", manufacturer)
            key("google_login_model", model)
            key("google_login_brand", brand)
            key("google_login_is_pre_u", deviceIsPreU)
            key("google_login_app_version", appVersion)
            key("google_login_gms_version", gmsVersion)
            key("google_login_google_account_state", googleAccountState)
            key("google_login_has_google_accounts", hasGoogleAccounts ?: false)
            key("google_login_activity_state", activityState)
            key("google_login_activity_is_finishing", isFinishing ?: false)
            key("google_login_activity_is_destroyed", isDestroyed ?: false)
        }
        // Breadcrumb log line with the same details.
        log(
            "google_login_failed " +
                "reason=${reason.name} cmReason=$credReason legacyReason=$legacyReason legacyStatusCode=$legacyStatusCode " +
                "cause=$causeClass(\"$causeMessage\") device=$manufacturer/$model brand=$brand sdkInt=$sdkInt " +
                "preU=$deviceIsPreU appVersion=$appVersion gmsVersion=$gmsVersion " +
                "googleAccountState=$googleAccountState " +
                "activityState=$activityState activityFinishing=${isFinishing ?: "unknown"} " +
                "activityDestroyed=${isDestroyed ?: "unknown"}",
        )
    }
    // The message repeats the reason codes, the device and the cause message. The original cause
    // is chained so its stack trace is reported with it.
    ManagerException(
            "GoogleLogin[reason=${reason.name},cm=$credReason,legacy=$legacyReason,legacyStatus=$legacyStatusCode] " +
                "device=$manufacturer/$model($brand) sdkInt=$sdkInt causeMsg=$causeMessage",
            cause,
        ).reportException()
}
