/*
 * Factory implementing j0.a that builds a camera2 z from context, thread config, selector,
 * timeout, config and settings, passing them through unchanged; creation is declared to throw k1.
 */
package androidx.camera.camera2;

import android.content.Context;

import androidx.camera.camera2.internal.z;
import androidx.camera.core.g0;
import androidx.camera.core.impl.h;
import androidx.camera.core.impl.j0;
import androidx.camera.core.internal.m;
import androidx.camera.core.k1;
import androidx.camera.core.w;

public final class a implements j0.a {
    @Override
    public final z a(Context context, h threadConfig, w selector, long timeout, g0 config, m settings) throws k1 {
        return new z(context, threadConfig, selector, timeout, config, settings);
    }
}
