/*
 * Typed API 33 lookup of the DialogAction under PARAM_NEGATIVE_BUTTON_ACTION; callers gate on
 * SDK_INT.
 */
package me.selledex.uc.module.dialog;

import android.os.Bundle;

public final class NegativeActionArgs {

    public static Object getNegativeAction(Bundle arguments) {
        return arguments.getParcelable("PARAM_NEGATIVE_BUTTON_ACTION", DialogAction.class);
    }


}
