package me.selledex.uc.module.home.interestsetting;

import androidx.activity.ComponentActivity;

/**
 * A <code>OnContextAvailableListener</code> that injects the Hilt generated members into
 * me.selledex.uc.module.home.interestsetting.InterestSettingActivity.
 */
public final class InterestSettingContextListener implements androidx.activity.contextaware.b {
  public final Hilt_InterestSettingActivity activity;

  public InterestSettingContextListener(Hilt_InterestSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    // The flag lives on the activity and is set before injecting, so a repeated dispatch does not
    // inject twice.
    if (!activity.injected) {
      // The casts fail unless w() returns an InterestSettingInjector and the activity is an
      // InterestSettingActivity.
      activity.injected = true;
      ((InterestSettingInjector) activity.w()).injectInterestSettingActivity((me.selledex.uc.module.home.interestsetting.InterestSettingActivity) activity);
    }
  }
}
