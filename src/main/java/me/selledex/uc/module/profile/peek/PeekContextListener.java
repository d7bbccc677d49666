/*
 * Runs member injection for a PeekSettingsActivity the first time a context becomes available,
 * using the activity's injected flag as the guard.
 */
package me.selledex.uc.module.profile.peek;

import androidx.activity.ComponentActivity;

public final class PeekContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_PeekSettingsActivity activity;

  public PeekContextListener(Hilt_PeekSettingsActivity activity) {
    this.activity  = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a repeated callback returns at the check above.
    activity.injected = true;
    ((PeekSettingsInjector) activity.generatedComponent()).injectPeekSettingsActivity((PeekSettingsActivity) activity);
  }
}
