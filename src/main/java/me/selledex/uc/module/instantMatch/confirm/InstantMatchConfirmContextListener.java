package me.selledex.uc.module.instantMatch.confirm;

import androidx.activity.ComponentActivity;

/**
 * A <code>OnContextAvailableListener</code> that injects the Hilt generated members into
 * me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity.
 */
public final class InstantMatchConfirmContextListener implements androidx.activity.contextaware.b {
  public final Hilt_InstantMatchConfirmActivity activity;

  public InstantMatchConfirmContextListener(Hilt_InstantMatchConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    // The flag is shared with the activity and set before injecting, so a repeated dispatch cannot
    // inject twice.
    if (!activity.injected) {
      // The casts require w() to return an InstantMatchConfirmInjector and the activity to be an
      // InstantMatchConfirmActivity.
      activity.injected = true;
      ((InstantMatchConfirmInjector) activity.w()).injectInstantMatchConfirmActivity((me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity) activity);
    }
  }
}
