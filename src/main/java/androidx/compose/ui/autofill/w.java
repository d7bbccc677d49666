/*
 * Marks an autofill view structure's input as a password text field by combining the text class
 * and password variation bits.
 */
package androidx.compose.ui.autofill;

import android.text.InputType;
import android.view.ViewStructure;

public final class w {
    public static void a(ViewStructure structure) {
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
