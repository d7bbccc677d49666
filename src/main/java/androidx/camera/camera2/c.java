/*
 * Factory implementing p3.c that creates a new b3 for each context given.
 */
package androidx.camera.camera2;

import android.content.Context;

import androidx.camera.camera2.internal.b3;
import androidx.camera.core.impl.p3;

public final class c implements p3.c {
    @Override
    public final b3 a(Context context) {
        return new b3(context);
    }
}
