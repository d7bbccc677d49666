/*
 * Cast target for the generated component when injecting UserProfileActivity.
 */
package me.selledex.uc.module.userProfile;

public interface UserProfileInjector {
    void injectUserProfileActivity(UserProfileActivity activity);
}
