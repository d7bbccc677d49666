/*
 * Declares nothing but a static $stable constant set to 0.
 */
package me.selledex.uc.module.profile.changeAvatar;

public final class ChangeAvatarFlags {
    public static final int $stable = 0;
}
