/*
 * Adds source.b() to the given set; a value already present leaves the set unchanged.
 */
package androidx.compose.ui.platform;

import com.ironsource.y5;

import java.util.Set;

public final class s4 {
    public static void a(y5 source, Set set) {
        set.add(source.b());
    }
}
