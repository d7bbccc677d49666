/*
 * Handles a failed Google sign-in on the account settings screen. It logs a google_login_failed
 * analytics event with the failure reason and cause, passes the result to the login reporter, and
 * shows two toasts unless the reason is Cancelled.
 */
package me.selledex.uc.module.profile.accountsetting;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.R;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.libs.extension.ToastExtensionKt;
import me.selledex.uc.manager.GoogleLoginReporterKt;
import me.selledex.uc.manager.GoogleLoginResult;

public final class GoogleLoginFailureHandler implements Function1 {
    public final Activity activity;

    public GoogleLoginFailureHandler(AccountSettingViewModel viewModel, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        GoogleLoginResult result = (GoogleLoginResult) o;
        Exception resultError = result.getCause();
        GoogleLoginResult.FailureReason resultReason = result.getReason();
        // Uses the exception's simple class name, or its full name when the simple name is empty,
        // as for anonymous classes; with no exception the cause is "none".
        String cause = resultError != null ?
                resultError.getClass().getSimpleName().length() != 0 ?
                        resultError.getClass().getSimpleName() :
                        resultError.getClass().getName() :
                        "none";

        Analytics.Tracker tracker = new Analytics.Tracker();
        tracker.putEventParam(resultReason.name(), "reason");
        tracker.putEventParam(cause, "cause");
        tracker.trackEvent(this.activity, "google_login_failed");

        GoogleLoginReporterKt.report(result, this.activity, this.activity);

        Activity context = this.activity;
        // Example: reason X with an IOException cause shows "Google Login Failed (X_IOException)";
        // a Cancelled result is only logged and reported.
        if (resultReason != GoogleLoginResult.FailureReason.Cancelled) {
            ToastExtensionKt.showLongToastShort(
                    context, "Google Login Failed (" + resultReason.name() + "_" + cause + ")");
        }

        if (resultReason != GoogleLoginResult.FailureReason.Cancelled) {
            ToastExtensionKt.showLongToastResource(R.string.msg_third_party_auth_fail, this.activity);
        }

        return Unit.INSTANCE;
    }
}
