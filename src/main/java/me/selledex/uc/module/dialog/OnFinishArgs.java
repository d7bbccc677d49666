/*
 * Typed API 33 lookup of the DialogAction stored under PARAM_ON_FINISH.
 */
package me.selledex.uc.module.dialog;

import android.os.Bundle;

public final class OnFinishArgs {

    public static Object getOnFinishAction(Bundle arguments) {
        return arguments.getParcelable("PARAM_ON_FINISH", DialogAction.class);
    }


}
