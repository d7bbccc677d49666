/*
 * For kind 0, merges a set of changed objects into the pending value that a b0 holds in an
 * AtomicReference. When b0.c() returns true, it then hands the drain task (z kind 0) to b0.a. The
 * pending value is null, a Set, or a List, and each case builds the new value differently. The
 * swap is lock-free, so concurrent callers recompute and retry rather than block. Other kinds
 * forward the scope and parameters to CoreProtocol.f.
 */
package androidx.compose.runtime.snapshots;

import com.valtatix.android.CoreProtocol;

import androidx.media3.extractor.ts.k0;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class x implements kotlin.jvm.functions.Function2 {
    public final int a;
    public final Object b;

    public x(Object state, int kind) {
        this.a = kind;
        this.b = state;
    }

    @Override
    public final Object invoke(Object key, Object value) {
        switch (this.a) {
            case 0:
                b0 scope = (b0) this.b;
                Set currentChanged = (Set) key;
                g snapshot = (g) value;

                AtomicReference<Object> atomicRef = scope.b;
                while (true) {
                    Object old = atomicRef.get();
                    Collection updateCollection;
                    // Null means nothing is pending, so the incoming set is stored as it stands.
                    if (old == null) {
                        updateCollection = currentChanged;
                    } else if (old instanceof Set) {
                        // One set is already pending, so the old set and the new set are combined
                        // through k0.h.
                        updateCollection = (Collection) k0.h(new Set[]{(Set) old, currentChanged});
                    } else {
                        if (!(old instanceof List)) {
                            // Any other stored type breaks the rule that the pending value is
                            // null, a Set or a List, so the call fails at once.
                            throw androidx.compose.runtime.w.c("Unexpected notification");
                        }
                        // A pending List is combined with the new set through w.b0.
                        updateCollection = kotlin.collections.w.b0((Iterable) k0.g(currentChanged), (Collection) old);
                    }
                    // retry the swap while the pending value is unchanged, otherwise recompute it
                    do {
                        if (atomicRef.compareAndSet(old, updateCollection)) {
                            // The drain is scheduled only after a successful swap, and only when
                            // c() reports it is needed.
                            if (scope.c()) {
                                scope.a.invoke(new z(scope, 0));
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    } while (atomicRef.get() == old);
                }
            default:
                return CoreProtocol.f((CoreProtocol) this.b, (org.koin.core.scope.a) key, (org.koin.core.parameter.a) value);
        }
    }
}
