/*
 * Injection entry point that PeekContextListener casts the generated component to.
 */
package me.selledex.uc.module.profile.peek;

public interface PeekSettingsInjector {
  void injectPeekSettingsActivity(PeekSettingsActivity activity);
}
