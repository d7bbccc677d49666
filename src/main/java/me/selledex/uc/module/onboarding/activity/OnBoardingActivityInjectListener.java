/*
 * Performs the one-time injection of OnBoardingActivity when its context becomes available. The
 * injected flag makes repeated callbacks no-ops, and the casts require the component to be an
 * OnBoardingActivityInjector and the activity an OnBoardingActivity.
 */
package me.selledex.uc.module.onboarding.activity;

import androidx.activity.ComponentActivity;

public final class OnBoardingActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_OnBoardingActivity activity;

    public OnBoardingActivityInjectListener(Hilt_OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_OnBoardingActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((OnBoardingActivityInjector) activity.generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) activity);
        }
    }
}
