package me.selledex.uc.module.onboarding.activity;

/**
 * The activity's generatedComponent() result is cast to this type to inject OnBoardingActivity.
 */
public interface OnBoardingActivityInjector {
    void injectOnBoardingActivity(OnBoardingActivity activity);
}
