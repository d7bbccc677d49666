/*
 * Adapts a no-argument Kotlin function to a dialog cancel listener. Cancelling the dialog runs the
 * stored callback, and the dialog argument is ignored.
 */
package me.selledex.uc.module.welcome;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 callback;

    public CancelCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.callback.invoke();
    }
}
