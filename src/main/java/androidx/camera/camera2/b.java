/*
 * Factory for u2 objects from a context, source and value set; a y thrown while building is
 * wrapped in k1, the only checked exception this method declares.
 */
package androidx.camera.camera2;

import android.content.Context;

import androidx.camera.camera2.internal.u2;
import androidx.camera.core.impl.i0;
import androidx.camera.core.k1;
import androidx.camera.core.y;

import java.util.Set;

public final class b implements i0.a {
    @Override
    public final u2 a(Context context, Object source, Set values) throws k1 {
        try {
            return new u2(context, source, values);
        } catch (y e) {
            throw new k1(e);
        }
    }
}
