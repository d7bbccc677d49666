/*
 * Injects a SettingActivity once, on the first context-available callback, by casting its
 * generated component to SettingActivityInjector.
 */
package me.selledex.uc.module.profile.setting;

import androidx.activity.ComponentActivity;

public final class SettingContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_SettingActivity activity;

  public SettingContextListener(Hilt_SettingActivity activity) {
    this.activity  = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    if (activity.injected) {
      return;
    }
    // Set before injecting, so any later callback returns at the check above.
    activity.injected = true;
    ((SettingActivityInjector) activity.generatedComponent()).injectSettingActivity((SettingActivity) activity);
  }
}
