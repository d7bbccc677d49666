/*
 * A no-argument function whose int picks the action on the held object: 0 converts the z held by
 * the camera's g_3 into dynamic range profiles, 1 to 3 delegate to Fj.r, vn.a and
 * ConnectViewModel.R0, and other values pass the registry to ServiceProvider.j2.
 */
package androidx.camera.camera2.impl;

import android.os.Build;

import androidx.camera.camera2.internal.compat.z;

import com.inmobi.media.Fj;
import com.inmobi.media.vn;
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

public final class q implements kotlin.jvm.functions.Function0 {

    public final int a;
    public final Object b;

    public q(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                androidx.camera.camera2.internal.compat.params.e ranges = androidx.camera.camera2.internal.compat.params.e.a((z) ((s) this.b).g_3
                        .getValue());
                // Guards the conversion with the API 33 requirement named in the message; the
                // check runs before ranges.a.c() is called.
                androidx.core.util.g.g("DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.",
                        Build.VERSION.SDK_INT >= 33);
                return ranges.a.c();
            case 1:
                return Fj.r((Fj) this.b);
            case 2:
                return vn.a((vn) this.b);
            case 3:
                return ConnectViewModel.R0((ConnectViewModel) this.b);
            default:
                return ServiceProvider.j2((ServicesRegistry) this.b);
        }
    }
}
