/*
 * Injection entry point that SettingContextListener casts the generated component to.
 */
package me.selledex.uc.module.profile.setting;

public interface SettingActivityInjector {
  void injectSettingActivity(SettingActivity activity);
}
