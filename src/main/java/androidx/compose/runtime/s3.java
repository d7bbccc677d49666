/*
 * A snapshot apply observer for the q3 recomposer. Given the set of changed objects, it takes lock
 * c and acts only while state u is Idle or later. It then adds each changed object to
 * pendingChanges h, skipping g0 records whose A(1) returns false, and takes the continuation
 * returned by B. That continuation is resumed with Unit only after the lock is released, so
 * resumption runs outside c. If the state is before Idle, the changes are dropped and nothing is
 * resumed.
 */
package androidx.compose.runtime;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class s3 implements Function2 {
    public final q3 a;

    public s3(q3 recomposer) {
        this.a = recomposer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        q3 recomposer = this.a;
        Set changes = (Set) arg;
        Continuation continuation;
        synchronized (recomposer.c) {
            // compareTo on the enum compares declaration order, so only states declared at or
            // after Idle accept changes.
            if (recomposer.u.getValue().compareTo(q3.d.Idle) >= 0) {
                androidx.collection.j0<Object> pendingChanges = recomposer.h;
                // An e wrapper is walked through the arrays b and a_4 of its backing set. Any
                // other Set goes through the for-each loop below.
                if (changes instanceof androidx.compose.runtime.collection.e) {
                    androidx.collection.t0 valueSet = ((androidx.compose.runtime.collection.e) changes).a_4;
                    Object[] values = valueSet.b;
                    long[] metadata = valueSet.a_4;
                    int lastGroup = metadata.length - 2;
                    // Walk the metadata groups; a byte below 0x80 marks an occupied slot.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 7 only for the last group and 8 for the others, because
                                // the shifted term is 1 just when group equals lastGroup.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // Element index is group times 8 plus slot; for example,
                                        // group 1, slot 5 reads value 13.
                                        Object value = values[(group << 3) + slot];
                                        // Non-g0 values are always added; g0 values are added only
                                        // when A(1) returns true.
                                        if (!(value instanceof androidx.compose.runtime.snapshots.g0)
                                                || ((androidx.compose.runtime.snapshots.g0) value).A(1)) {
                                            pendingChanges.d(value);
                                        }
                                    }
                                    word >>= 8;
                                }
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
                } else {
                    // This is the same filter applied through the Set's own iterator.
                    for (Object next : changes) {
                        if (next instanceof androidx.compose.runtime.snapshots.g0
                                && !((androidx.compose.runtime.snapshots.g0) next).A(1)) {
                            continue;
                        }
                        pendingChanges.d(next);
                    }
                }
                // B is called while c is still held; a null result skips the resume below.
                continuation = recomposer.B();
            } else {
                continuation = null;
            }
        }
        if (continuation != null) {
            continuation.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
