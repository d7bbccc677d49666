/*
 * Injects members into an InterestSettingActivity. InterestSettingContextListener calls it once
 * per activity.
 */
package me.selledex.uc.module.home.interestsetting;

public interface InterestSettingInjector {
  void injectInterestSettingActivity(InterestSettingActivity interestSettingActivity);
}
