package me.selledex.uc.libs.view.activity;

import androidx.activity.ComponentActivity;

public final class WebActivityInjectListener implements androidx.activity.contextaware.b {
  public final Hilt_WebActivity activity;

  public WebActivityInjectListener(final Hilt_WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
      final Hilt_WebActivity hiltBindingActivity = this.activity;
      // The flag is set before injecting, so a second callback on the same activity does nothing.
      if (!hiltBindingActivity.injected) {
        hiltBindingActivity.injected = true;
        ((WebActivityInjector) hiltBindingActivity.w()).injectWebActivity((WebActivity) hiltBindingActivity);
      }
  }
}
