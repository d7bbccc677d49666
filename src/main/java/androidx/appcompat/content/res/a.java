/*
 * Bundles unrelated helpers: a drawable lookup, a UTF-8 validator whose state packs partial
 * multi-byte sequences, and a Glide Lifecycle that starts each listener immediately and never
 * stores it.
 */
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public final class a implements Lifecycle {

    public static final int a = 0;

    public static Drawable c(int id, Context context) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    /**
     * Returns -1 if the lead is above -12 (0xF4) or the next byte is above -65 (0xBF, the top
     * continuation byte); otherwise both bytes are packed into one int.
     */
    public static int d(int lead, int next) {
        if (lead > -12 || next > -65) {
            return -1;
        }
        return (next << 8) ^ lead;
    }

    /**
     * Builds the state for a sequence cut off at limit from its lead at index-1 and the zero, one
     * or two bytes left after it.
     */
    public static int e(int index, int limit, byte[] bytes) {
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (lead > -12) {
                return -1;
            }
            return lead;
        } else if (remaining == 1) {
            return d(lead, bytes[index]);
        } else {
            if (remaining != 2) {
                throw new AssertionError();
            }
            byte secondByte = bytes[index];
            byte thirdByte = bytes[index + 1];
            if (lead <= -12 && secondByte <= -65 && thirdByte <= -65) {
                return (thirdByte << 16) ^ (lead ^ (secondByte << 8));
            }
            return -1;
        }
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, or a state value for an incomplete trailing sequence.
    public static int f(int index, int limit, byte[] bytes) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // An all-ASCII or empty range ends here with 0.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                // Two-byte lead; leads below -62 (0xC2), such as stray continuation bytes, are
                // rejected.
                if (lead < -32) {
                    if (next >= limit) {
                        return lead;
                    }
                    if (lead >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (lead < -16) {
                    if (next >= limit - 1) {
                        return e(next, limit, bytes);
                    }
                    int thirdIndex = index + 2;
                    byte secondByte = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0 (-96), blocking overlong
                    // forms; after 0xED it must stay below 0xA0, blocking surrogates.
                    if (secondByte <= -65 && ((lead != -32 || secondByte >= -96) && (lead != -19 || secondByte < -96))) {
                        index += 3;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (next >= limit - 2) {
                    return e(next, limit, bytes);
                } else {
                    int thirdIndex = index + 2;
                    byte secondByte = bytes[next];
                    // The shift is zero only for planes 1 to 16: it rejects 0xF0 with a second
                    // byte below 0x90, 0xF4 with one above 0x8F, and leads above 0xF4.
                    if (secondByte <= -65 && (((lead << 28) + (secondByte + 112)) >> 30) == 0) {
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] <= -65) {
                            index += 4;
                            if (bytes[fourthIndex] <= -65) {
                                continue;
                            }
                        }
                    }
                    return -1;
                }
            } else {
                index = next;
            }
        }
        return 0;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Listeners are started on add and not kept, so removeListener has nothing to undo.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }
}
