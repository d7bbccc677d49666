package me.selledex.uc.module.instantMatch.confirm;

import android.content.Context;

/**
 * A <code>OnContextAvailableListener</code> that injects the Hilt generated members into
 * me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity.
 */
public final class InstantMatchConfirmContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_InstantMatchConfirmActivity activity;

  public InstantMatchConfirmContextListener(Hilt_InstantMatchConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is shared with the activity and set before injecting, so a repeated dispatch cannot
    // inject twice.
    if (!activity.injected) {
      // The casts require generatedComponent() to return an InstantMatchConfirmInjector and the activity to be an
      // InstantMatchConfirmActivity.
      activity.injected = true;
      ((InstantMatchConfirmInjector) activity.generatedComponent()).injectInstantMatchConfirmActivity((me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity) activity);
    }
  }
}
