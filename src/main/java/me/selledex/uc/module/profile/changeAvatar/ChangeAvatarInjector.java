/*
 * Cast target for the activity's component when injecting a ChangeAvatarActivity.
 */
package me.selledex.uc.module.profile.changeAvatar;

public interface ChangeAvatarInjector {
    void injectChangeAvatarActivity(ChangeAvatarActivity changeAvatarActivity);
}
