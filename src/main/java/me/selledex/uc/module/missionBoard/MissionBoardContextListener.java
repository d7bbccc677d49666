/*
 * Context-available callback that injects MissionBoardActivity once, through the component cast to
 * MissionBoardCallback.
 */
package me.selledex.uc.module.missionBoard;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the mission board activity once, when its context becomes available.
 */
public final class MissionBoardContextListener implements OnContextAvailableListener {
  public final Hilt_MissionBoardActivity activity;

  public MissionBoardContextListener(Hilt_MissionBoardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    Hilt_MissionBoardActivity target = this.activity;
    // Flipping injected first keeps injection to a single run; a component that does not implement
    // MissionBoardCallback makes the cast throw ClassCastException.
    if (!target.injected) {
      target.injected = true;
      ((MissionBoardCallback) target.generatedComponent()).injectActivity((MissionBoardActivity) target);
    }
  }
}
