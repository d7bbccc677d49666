/*
 * Builds the Compose content of a BaseComponentActivity as a Function2 of a Composer and a
 * changed-flags int. When the first check passes, it collects loadingFlow and ipBlockedFlow as
 * lifecycle-aware state. It looks up or creates the insets holder for the current view and emits
 * one layout node with a modifier derived from those insets. Inside that node it runs the
 * activity's Content, then LoadingOverlay, then showIpBlockDialog. Otherwise it calls composer.m()
 * and emits nothing.
 */
package me.selledex.uc.libs.view.base;

import android.view.View;

import androidx.compose.foundation.layout.m2;
import androidx.compose.foundation.layout.q1;
import androidx.compose.foundation.layout.q3;
import androidx.compose.foundation.layout.s3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u0;
import androidx.compose.runtime.x4;
import androidx.compose.runtime.z2;
import androidx.compose.ui.layout.v0;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.g2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.ui.component.LoadingComponents;

public final class ComposeContentFunction implements Function2 {
    public final BaseComponentActivity activity;

    public ComposeContentFunction(BaseComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseComponentActivity activity = this.activity;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        int flags = BaseComponentActivity.stableFlags;
        // The two arguments come from the changed bits: changed = 2 gives 0 and false, and changed
        // = 3 gives 1 and true.
        if (composer.F(changed & 1, (changed & 3) != 2)) {
            // Both states are read only when the children are emitted, so their current values
            // drive the overlay and the dialog.
            x4 rememberFlowWithLifecycle = androidx.lifecycle.compose.b.a(activity.loadingFlow, composer);
            x4 rememberFlowWithLifecycle2 = androidx.lifecycle.compose.b.a(activity.ipBlockedFlow, composer);
            androidx.compose.ui.h.a modifierCompanion = androidx.compose.ui.h.a.a;
            WeakHashMap<View, s3> weakHashMap = s3.v;
            View view = (View) composer.X(AndroidCompositionLocals_androidKt.f_3);
            WeakHashMap insetsHolders = s3.v;
            s3 insets;
            // One insets holder is shared per view.
            synchronized (insetsHolders) {
                Object holder = insetsHolders.get(view);
                if (holder == null) {
                    holder = new s3(view);
                    insetsHolders.put(view, holder);
                }
                insets = (s3) holder;
            }

            boolean bool = composer.O(insets) | composer.O(view);
            Object remembered = composer.M();
            // A new q3 built from the current insets and view is stored whenever either of them
            // changed, so the value passed to u0.b matches the current pair.
            if (bool || remembered == Composer.a.a) {
                remembered = new q3(0, insets, view);
                composer.G(remembered);
            }
            u0.b(insets, (kotlin.jvm.functions.l) remembered, composer);
            androidx.compose.foundation.layout.a windowInsets = insets.g;
            androidx.compose.ui.h composeModifier = m2.c(modifierCompanion, new q1(windowInsets, (androidx.compose.ui.unit.d) composer.X(g2.h_3)));
            v0 measurePolicy = androidx.compose.foundation.layout.l.d(androidx.compose.ui.b.a.a, false);
            // Long.hashCode folds the 64-bit key to an int as high half XOR low half; for
            // 4294967297 both halves are 1, so the hash is 0.
            int compositeKeyHash = Long.hashCode(composer.d());
            z2 localMap = composer.f();
            androidx.compose.ui.h materializedModifier = androidx.compose.ui.g.c(composer, composeModifier);
            androidx.compose.ui.node.g.Y8.getClass();
            androidx.compose.ui.node.g0.a nodeFactory = androidx.compose.ui.node.g.a.b_3;
            if (composer.B() == null) {
                // throw null raises a NullPointerException, so execution never continues past this
                // branch.
                androidx.compose.runtime.k.d();
                throw null;
            }
            // Emits a layout node holding the screen content, the loading overlay and the IP block dialog.
            composer.l();
            if (composer.z()) {
                composer.S(nodeFactory);
            } else {
                composer.g();
            }
            // The measure policy, local map, key hash and modifier are written to the node before
            // any child is emitted.
            androidx.compose.foundation.pager.v0.c(composer, measurePolicy, androidx.compose.ui.node.g.a.f_3);
            androidx.compose.foundation.pager.v0.c(composer, localMap, androidx.compose.ui.node.g.a.e_3);
            androidx.compose.foundation.pager.v0.c(composer, compositeKeyHash, androidx.compose.ui.node.g.a.g_3);
            androidx.compose.foundation.pager.v0.b(composer, androidx.compose.ui.node.g.a.h);
            androidx.compose.foundation.pager.v0.c(composer, materializedModifier, androidx.compose.ui.node.g.a.d_3);
            activity.Content(composer, 0);
            // The casts require both flows to emit Boolean values; any other type throws
            // ClassCastException.
            LoadingComponents.LoadingOverlay((Boolean) rememberFlowWithLifecycle.getValue(), composer, 0);
            activity.showIpBlockDialog((Boolean) rememberFlowWithLifecycle2.getValue(), composer, 0);
            composer.i();
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
