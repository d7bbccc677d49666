/*
 * Inserts the stored elements into the given list, starting at the stored index, and returns the
 * boolean from List.addAll.
 */
package androidx.compose.runtime.snapshots;

import java.util.Collection;
import java.util.List;

public final class t implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final Collection b;

    public t(int index, Collection elements) {
        this.a = index;
        this.b = elements;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index must lie between 0 and the list size, or addAll throws.
        return ((List) obj).addAll(this.a, this.b);
    }
}
