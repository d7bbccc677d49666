/*
 * Finds where a key object sits in the slot table held by the owner and returns its source
 * information. It reads groups in order, first matching the key against the group's own slot, then
 * against each of the group's data slots. The first hit gives a group index and an optional data
 * index. A second reader passes these to c.c, and the result is combined with sourceTable.q0()
 * through w.b0. With no hit the list is y.a, and both readers are released in finally blocks.
 */
package androidx.compose.runtime.tooling;

import androidx.compose.runtime.a1;
import androidx.compose.runtime.z3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.w;
import kotlin.collections.y;

public final class g implements kotlin.jvm.functions.Function0 {
    public final h a;
    public final Object b;

    public g(h owner, Object key) {
        this.a = owner;
        this.b = key;
    }

    @Override
    public final Object invoke() {
        o pair = null;
        a1 sourceTable = a.a_4;
        androidx.compose.runtime.composer.gapbuffer.k gapSlots = sourceTable.c_3;
        androidx.compose.runtime.composer.gapbuffer.i reader = gapSlots.G1();
        try {
            int index = 0;
            search:
            while (index < gapSlots.b) {
                boolean hasKey = reader.l(index);
                Object sobj = b;
                if (hasKey) {
                    Object slot = reader.n(index);
                    // A slot matches when it is the key itself or a z3 whose a() returns the key.
                    // Both comparisons are by identity.
                    if (slot == sobj || ((slot instanceof z3) ? ((z3) slot).a() : null) == sobj) {
                        // A null data index marks a match on the group's own slot rather than a
                        // data slot.
                        pair = new o(index, null);
                        break;
                    }
                }
                // otherwise look through the data slots of this group
                int[] groups = reader.b;
                int gapIndex = androidx.compose.runtime.composer.gapbuffer.m.c(index, groups);
                int next = index + 1;
                // Each group takes five ints, and the next group's data starts at its fifth int.
                // For example, group 3 reads groups[24] as the next start; the last group uses
                // reader.e instead.
                int nextGapIndex = (next < reader.c_3 ? groups[next * 5 + 4] : reader.e) - gapIndex;
                for (int dataIndex = 0; dataIndex < nextGapIndex; dataIndex++) {
                    Object slot = reader.h(index, dataIndex);
                    if (slot == sobj || ((slot instanceof z3) ? ((z3) slot).a() : null) == sobj) {
                        pair = new o(index, dataIndex);
                        break search;
                    }
                }
                index = next;
            }
        } finally {
            // reader.c() runs in finally, so it runs even if the scan throws.
            reader.c();
        }
        List infos;
        if (pair != null) {
            int gi = pair.a;
            Integer di = pair.b;
            // A fresh reader is opened because the first one has already been released.
            androidx.compose.runtime.composer.gapbuffer.i gs = gapSlots.G1();
            ArrayList sourceInfos;
            try {
                sourceInfos = c.c(gs, gi, di);
            } finally {
                gs.c();
            }
            infos = w.b0((Iterable) sourceTable.q0(), sourceInfos);
        } else {
            infos = y.a;
        }
        // The result pairs the collected list with sourceTable.C.
        return new a(infos, sourceTable.C);
    }
}
