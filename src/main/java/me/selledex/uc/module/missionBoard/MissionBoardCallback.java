/*
 * Injection contract that MissionBoardContextListener casts the activity component to.
 */
package me.selledex.uc.module.missionBoard;

public interface MissionBoardCallback {
  void injectActivity(MissionBoardActivity activity);
}
