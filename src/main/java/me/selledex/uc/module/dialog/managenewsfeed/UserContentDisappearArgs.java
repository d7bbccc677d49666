/*
 * Reads the DialogAction stored under the user-content-disappear key of a bundle, returning null
 * when no value is stored there.
 */
package me.selledex.uc.module.dialog.managenewsfeed;

import android.os.Bundle;

import me.selledex.uc.module.dialog.DialogAction;

public final class UserContentDisappearArgs {
    
    public static java.lang.Object getUserContentDisappearCallback(Bundle bundle) {
        return bundle.getParcelable("PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR", DialogAction.class);
    }
}
