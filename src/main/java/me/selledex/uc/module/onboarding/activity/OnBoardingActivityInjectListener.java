package me.selledex.uc.module.onboarding.activity;

import androidx.activity.ComponentActivity;

public final class OnBoardingActivityInjectListener implements androidx.activity.contextaware.b {

    public final Hilt_OnBoardingActivity activity;

    public OnBoardingActivityInjectListener(Hilt_OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity it) {
        Hilt_OnBoardingActivity activity = this.activity;
        // Injection runs once per activity. The cast fails unless the instance is an
        // OnBoardingActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((OnBoardingActivityInjector) activity.w()).injectOnBoardingActivity((OnBoardingActivity) activity);
        }
    }
}
