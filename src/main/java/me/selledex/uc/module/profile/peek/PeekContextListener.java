package me.selledex.uc.module.profile.peek;

import androidx.activity.ComponentActivity;

public final class PeekContextListener implements androidx.activity.contextaware.b {

  public final Hilt_PeekSettingsActivity activity;

  public PeekContextListener(Hilt_PeekSettingsActivity activity) {
    this.activity  = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    // The injected flag keeps injection to a single run, even if context availability is reported
    // again.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ((PeekSettingsInjector) activity.w()).injectPeekSettings((PeekSettingsActivity) activity);
  }
}
