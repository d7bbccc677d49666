/*
 * Cast target for the account setting activity's Hilt component during injection.
 */
package me.selledex.uc.module.profile.accountsetting;

public interface AccountSettingActivityInjector {
    void injectAccountSettingActivity(AccountSettingActivity activity);
}
