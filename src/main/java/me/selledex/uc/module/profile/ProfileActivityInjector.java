/*
 * Cast target for the profile activity's Hilt component during injection.
 */
package me.selledex.uc.module.profile;

public interface ProfileActivityInjector {
    void injectProfileActivity(ProfileActivity activity);
}
