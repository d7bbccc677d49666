/*
 * Context-available callback that performs the mining record activity's one-time member injection
 * through its component.
 */
package me.selledex.uc.module.miningRecord;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the mining record activity once, when its context becomes available.
 */
public final class MiningRecordContextListener implements OnContextAvailableListener {
  public final Hilt_MiningRecordActivity activity;

  public MiningRecordContextListener(Hilt_MiningRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    Hilt_MiningRecordActivity target = this.activity;
    // injected is set before the call, so a later callback skips it; the component must implement
    // MiningRecordInjector or the cast throws ClassCastException.
    if (!target.injected) {
      target.injected = true;
      ((MiningRecordInjector) target.generatedComponent()).injectMiningRecordActivity((MiningRecordActivity) target);
    }
  }
}
