/*
 * Typed API 33 lookup of the DialogAction under PARAM_POSITIVE_BUTTON_ACTION; callers gate on
 * SDK_INT.
 */
package me.selledex.uc.module.dialog;

import android.os.Bundle;

public final class PositiveActionArgs {

    public static Object getPositiveAction(Bundle arguments) {
        return arguments.getParcelable("PARAM_POSITIVE_BUTTON_ACTION", DialogAction.class);
    }


}
