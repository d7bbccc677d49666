/*
 * Marks a TextInputLayout important for autofill, 1 being IMPORTANT_FOR_AUTOFILL_YES.
 */
package androidx.compose.ui.autofill;

import com.google.android.material.textfield.TextInputLayout;

public final class p {
    public static void b(TextInputLayout layout) {
        layout.setImportantForAutofill(1);
    }
}
