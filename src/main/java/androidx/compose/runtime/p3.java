/*
 * A Function0 that passes every element of the stored set to owner.u, in slot order. It walks the
 * set's element array b and metadata words a_4 directly; each long holds eight one-byte slot
 * markers, and only occupied slots are visited.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class p3 implements Function0 {
    public final androidx.collection.j0 a;
    public final k0 b;

    public p3(androidx.collection.j0 set, k0 owner) {
        this.a = set;
        this.b = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.collection.t0 set = this.a;
        Object[] elements = set.b;
        long[] metadata = set.a_4;
        // With fewer than two metadata words, lastGroup is negative and no element is visited.
        int lastGroup = metadata.length - 2;
        // Walk the metadata groups; a byte below 0x80 marks an occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // slots is 8 for every group except the last, which gets 7. ~(group -
                    // lastGroup) >>> 31 is 1 only when group equals lastGroup; for example, with
                    // lastGroup 1, group 0 gives 8 and group 1 gives 7.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            // group << 3 is group times 8, so slot 3 of group 2 reads element 19.
                            Object element = elements[(group << 3) + slot];
                            this.b.u(element);
                        }
                        // Shifting by 8 moves the next slot's marker into the low byte for the
                        // test above.
                        word >>= 8;
                    }
                    // Only the last group has 7 slots, so the walk ends after it.
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return Unit.INSTANCE;
    }
}
