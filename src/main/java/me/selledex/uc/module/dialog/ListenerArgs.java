/*
 * Typed API 33 lookup of the DateSetListener stored under PARAM_LISTENER in a Bundle.
 */
package me.selledex.uc.module.dialog;

import android.os.Bundle;

public final class ListenerArgs {

    public static Object getListener(Bundle arguments) {
        return arguments.getParcelable("PARAM_LISTENER", DatePickerDialog.DateSetListener.class);
    }


}
