/*
 * Holds one int constant, DEFAULT_INDEX, fixed at zero.
 */
package me.selledex.uc.module.userProfile;

public final class ProfileConstants {
    public static final int DEFAULT_INDEX = 0;
}
