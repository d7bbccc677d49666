/*
 * A zero-argument callback whose branch is picked by the kind set at construction, and each branch
 * casts the one stored source differently. Kind 0 polls a channel, kind 1 reads a font resolution
 * state, and any other kind builds a saved-state Bundle.
 */
package androidx.compose.foundation.gestures;

import android.os.Bundle;

import androidx.compose.runtime.x4;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class w0 implements Function0 {
    public final int a;
    public final Object b;

    public w0(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                // tryReceive never suspends, and getOrNull turns an empty or closed channel into a
                // null return.
                return (z0.a) ChannelResult.getOrNull_impl(((Channel) b).tryReceive_PtdJZtk());
            case 1:
                x4 fontState = ((androidx.compose.foundation.text.y1) b).v;
                if (fontState == null) {
                    throw androidx.compose.foundation.lazy.y.a("Font resolution state is not set.");
                }
                fontState.getValue();
                return Unit.INSTANCE;
            default:
                androidx.savedstate.e registry = ((androidx.compose.runtime.saveable.r) b).c;
                if (registry != null) {
                    Bundle bundle = androidx.core.os.d.a(Arrays.copyOf(new kotlin.o[0], 0));
                    registry.c(bundle);
                    // An empty bundle is returned as null, and a missing registry also gives null.
                    if (!bundle.isEmpty()) {
                        return bundle;
                    }
                }
                return null;
        }
    }
}
