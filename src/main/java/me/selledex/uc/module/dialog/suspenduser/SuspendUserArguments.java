/*
 * Reads the DialogAction stored under key ON_SUCCESS from the given Bundle, returned as Object.
 */
package me.selledex.uc.module.dialog.suspenduser;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class SuspendUserArguments {
    public static Object getOnSuccess(Bundle bundle) {
        return bundle.getParcelable("ON_SUCCESS", DialogAction.class);
    }
}
