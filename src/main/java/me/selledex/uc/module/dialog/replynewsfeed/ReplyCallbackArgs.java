/*
 * Reads the DialogAction stored under PARAM_CALLBACK from a bundle, or null when the key is
 * missing.
 */
package me.selledex.uc.module.dialog.replynewsfeed;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class ReplyCallbackArgs {
    
    public static java.lang.Object getCallback(Bundle bundle) {
        return bundle.getParcelable("PARAM_CALLBACK", DialogAction.class);
    }
}
