/*
 * Injects a SetupPasswordActivity's members through its component when the activity's context
 * becomes available.
 */
package me.selledex.uc.module.password;

import androidx.activity.ComponentActivity;

public final class SetupPasswordContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_SetupPasswordActivity activity;

  public SetupPasswordContextListener(Hilt_SetupPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    // The activity's injected flag makes injection run at most once per instance, however often
    // the callback fires.
    if (!activity.injected) {
      activity.injected = true;
      ((SetupPasswordInjector) activity.generatedComponent()).injectSetupPasswordActivity(
          (SetupPasswordActivity) activity);
    }

  }
}
