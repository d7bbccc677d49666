/*
 * Runs the one-time injection of InterestSettingActivity once a context is available, by casting
 * the activity's component to InterestSettingInjector.
 */
package me.selledex.uc.module.home.interestsetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * A <code>OnContextAvailableListener</code> that injects the Hilt generated members into
 * me.selledex.uc.module.home.interestsetting.InterestSettingActivity.
 */
public final class InterestSettingContextListener implements OnContextAvailableListener {
  public final Hilt_InterestSettingActivity activity;

  public InterestSettingContextListener(Hilt_InterestSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before injecting, so a repeat callback does nothing. Both casts throw
      // ClassCastException if the component or the activity has another type.
      activity.injected = true;
      ((InterestSettingInjector) activity.generatedComponent()).injectInterestSettingActivity((me.selledex.uc.module.home.interestsetting.InterestSettingActivity) activity);
    }
  }
}
