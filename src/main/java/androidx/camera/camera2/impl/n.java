/*
 * A no-argument function whose int, fixed at construction, selects the job run against the held
 * object, cast to the type that case expects. Case 0 collects feature-combination query results
 * for a camera; cases 1 to 3 delegate to q2.d, copy a packed geometry value out of a state, and
 * call Fj.o; any other value pauses a news-feed card holder. Any throwable raised inside is
 * rethrown unchanged through sneakyThrow.
 */
package androidx.camera.camera2.impl;

import androidx.compose.foundation.text.q2;
import androidx.compose.runtime.x4;

import com.inmobi.media.Fj;

import java.util.ArrayList;

import kotlin.Unit;

import me.selledex.uc.libs.view.NewsFeedCardHolder;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity;

public final class n implements kotlin.jvm.functions.Function0 {

    public final int a;
    public final Object b;

    public n(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.a) {
                case 0: {
                    s camera = (s) this.b;
                    // The query is built from the camera's b_3; its b and c members may be null
                    // and are consulted only when set.
                    androidx.camera.featurecombinationquery.f query = new androidx.camera.featurecombinationquery.f(camera.b_3);
                    String cameraId = camera.c_3;
                    ArrayList results = new ArrayList<>();
                    androidx.camera.featurecombinationquery.g primary = query.b;
                    if (primary != null) {
                        results.add(primary.a(cameraId));
                    }
                    androidx.camera.featurecombinationquery.d fallback = query.c;
                    if (fallback != null) {
                        // With neither member set, or only a fallback that is unsupported, a is
                        // built from an empty list.
                        try {
                            results.add(fallback.a(cameraId));
                        } catch (UnsupportedOperationException ignored) {
                            // Not supported here; skipped.
                        }
                    }
                    return new androidx.camera.featurecombinationquery.a(results);
                }
                case 1:
                    return ((q2) this.b).d();
                case 2: {
                    // Copies the packed long out of the state value into a new geometry b.
                    long packed = ((androidx.compose.ui.geometry.b) ((x4) this.b).getValue()).a;
                    return new androidx.compose.ui.geometry.b(packed);
                }
                case 3:
                    return Fj.o((Fj) this.b);
            }
            NewsFeedCardHolder newsFeedCardHolder = ((NewsFeedSingleActivity) this.b).feedCardController;
            if (newsFeedCardHolder != null) {
                newsFeedCardHolder.pause();
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
