/*
 * Reads the DialogAction stored under key ON_FINISHED from the given Bundle, returned as Object.
 */
package me.selledex.uc.module.dialog.reportuser;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class ReportUserArguments {
    public static Object getOnFinished(Bundle bundle) {
        return bundle.getParcelable("ON_FINISHED", DialogAction.class);
    }
}
