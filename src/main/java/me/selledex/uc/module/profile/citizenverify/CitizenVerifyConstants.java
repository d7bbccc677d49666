/*
 * Declares one integer constant, STATE_NONE, equal to zero.
 */
package me.selledex.uc.module.profile.citizenverify;

public final class CitizenVerifyConstants {

    public static final int STATE_NONE = 0;
}
