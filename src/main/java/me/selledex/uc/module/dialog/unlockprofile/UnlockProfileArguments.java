/*
 * Reads the DialogAction stored under key UNLOCK_ACTION from the given Bundle; null when the key
 * is absent.
 */
package me.selledex.uc.module.dialog.unlockprofile;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class UnlockProfileArguments {
    public static DialogAction getUnlockAction(Bundle bundle) {
        return bundle.getParcelable("UNLOCK_ACTION", DialogAction.class);
    }
}
