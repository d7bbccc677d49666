/*
 * Reads the DialogAction parcelable stored under the PARAM_ACTION key, returned as a plain Object.
 */
package me.selledex.uc.module.chatRoom;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class ActionArgs {
    public static Object getAction(Bundle bundle) {
        return bundle.getParcelable("PARAM_ACTION", DialogAction.class);
    }
}
