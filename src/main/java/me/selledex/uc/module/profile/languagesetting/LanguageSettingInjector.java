/*
 * The single inject method that LanguageSettingContextListener requires the activity component to
 * offer.
 */
package me.selledex.uc.module.profile.languagesetting;

public interface LanguageSettingInjector {
   void injectLanguageSettingActivity(LanguageSettingActivity activity);
}
