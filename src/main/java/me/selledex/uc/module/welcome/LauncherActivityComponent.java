/*
 * Declares the injection entry point that LauncherInjectListener calls on the launcher activity.
 */
package me.selledex.uc.module.welcome;

public interface LauncherActivityComponent {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
