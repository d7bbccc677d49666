/*
 * Injects a Hilt_WebActivity when its context becomes available. The first callback sets the
 * injected flag and passes the activity to the generated component's injectWebActivity; any later
 * callback does nothing.
 */
package me.selledex.uc.libs.view.activity;

import android.content.Context;

public final class WebActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_WebActivity activity;

  public WebActivityInjectListener(final Hilt_WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
      final Hilt_WebActivity hiltBindingActivity = this.activity;
      if (!hiltBindingActivity.injected) {
        hiltBindingActivity.injected = true;
        ((WebActivityInjector) hiltBindingActivity.generatedComponent()).injectWebActivity((WebActivity) hiltBindingActivity);
      }
  }
}
