/*
 * Holds one int constant, DEFAULT_MODE, fixed at zero.
 */
package me.selledex.uc.module.userProfile;

public final class StrangerConstants {
    public static final int DEFAULT_MODE = 0;
}
