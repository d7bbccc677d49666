/*
 * Casts an object to AutofillManager.AutofillCallback, throwing ClassCastException when it is any
 * other type.
 */
package androidx.compose.ui.autofill;

import android.view.autofill.AutofillManager;

public final class c0 {
    public static AutofillManager.AutofillCallback a(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }
}
