/*
 * Reads the PARAM_VIA bundle entry as UserProfileActivity.Via through the typed getSerializable
 * overload.
 */
package me.selledex.uc.module.userProfile;

import android.os.Bundle;

import java.io.Serializable;

public final class ViaArgumentReader {
    public static Serializable readVia(Bundle args) {
        return args.getSerializable("PARAM_VIA", UserProfileActivity.Via.class);
    }
}
