/*
 * Typed API 33 lookup of the DialogAction under PARAM_CHECKBOX_ACTION; callers gate on SDK_INT.
 */
package me.selledex.uc.module.dialog;

import android.os.Bundle;

public final class CheckboxActionArgs {

    public static Object getCheckboxAction(Bundle arguments) {
        return arguments.getParcelable("PARAM_CHECKBOX_ACTION", DialogAction.class);
    }


}
