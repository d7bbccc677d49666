/*
 * Kind 0 drains pending change notifications for a b0. Under the g_3 lock, and unless a pass is
 * already running (field c), it walks each observation's changed set. It calls that observation's
 * callback on every present element, then clears the set, and repeats while scope.c() returns
 * true. Kinds 1 to 3 delegate to Ie.c, WebViewAdPlayer.c with a byte array, and
 * ServiceProvider.K2. Other kinds clear autoInitialize on a MessageAdapter.YtViewHolder.
 */
package androidx.compose.runtime.snapshots;

import com.inmobi.media.Ie;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import me.selledex.uc.module.chatRoom.MessageAdapter;

public final class z implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final Object b;

    public z(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                b0 scope = (b0) this.b;
                do {
                    synchronized (scope.g_3) {
                        // Java monitors are reentrant, so a callback on the same thread could
                        // re-enter this block. The flag stops such a nested call from starting a
                        // second pass while this one runs.
                        if (!scope.c) {
                            scope.c = true;
                            try {
                                androidx.compose.runtime.collection.c ownObservations = scope.f_3;
                                Object[] observationsArray = ownObservations.a;
                                // Only the first c entries of the array are read. Array slots past
                                // that count are ignored.
                                int size = ownObservations.c;
                                for (int observationIndex = 0; observationIndex < size; observationIndex++) {
                                    b0.a observation = (b0.a) observationsArray[observationIndex];
                                    androidx.collection.j0 changed = observation.g;
                                    kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback = observation.a;
                                    Object[] elements = changed.b;
                                    long[] metadata = changed.a_4;
                                    // lastGroup is the metadata length minus two. With fewer than
                                    // two longs it is negative, and the set is not scanned at all.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long slots = metadata[groupIndex];
                                            // a group holds eight slots; skip it when none of them is full
                                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                                // This gives 8 for groups before lastGroup and 7 at
                                                // lastGroup. Before it, groupIndex minus lastGroup
                                                // is negative, so its complement is non-negative and
                                                // shifts to 0. At lastGroup the difference is 0, its
                                                // complement is -1, and the unsigned shift gives 1.
                                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                                    // A slot byte below 128 has its top bit clear, which
                                                    // marks a full slot. The element index is the group
                                                    // times eight plus the slot, so group 2, slot 3
                                                    // reads elements[19].
                                                    if ((slots & 0xffL) < 128L) {
                                                        callback.invoke(elements[(groupIndex << 3) + slotIndex]);
                                                    }
                                                    slots >>= 8;
                                                }
                                                // A group shorter than eight slots can only be
                                                // lastGroup, so the scan of this set ends here.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (groupIndex == lastGroup) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                    // The set is cleared after its callbacks, so the next drain
                                    // does not report these elements again.
                                    changed.e();
                                }
                            } finally {
                                // The flag is reset in finally, so a throwing callback does not
                                // block later drains.
                                scope.c = false;
                            }
                        }
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    }
                } while (scope.c());
                return kotlin.Unit.INSTANCE;
            case 1:
                Ie ad = (Ie) this.b;
                return Ie.c(ad);
            case 2:
                byte[] keyData = (byte[]) this.b;
                return WebViewAdPlayer.c(keyData);
            case 3:
                ServicesRegistry registry = (ServicesRegistry) this.b;
                return ServiceProvider.K2(registry);
            default:
                MessageAdapter.YtViewHolder holder = (MessageAdapter.YtViewHolder) this.b;
                // Only this flag changes; the call returns Unit.
                holder.autoInitialize = false;
                return kotlin.Unit.INSTANCE;
        }
    }
}
