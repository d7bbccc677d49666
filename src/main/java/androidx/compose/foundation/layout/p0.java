package androidx.compose.foundation.layout;

import android.content.res.ColorStateList;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valtatix.appkit.engine.AppKitEngine;
import com.valtatix.sign.client.Sign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.selledex.uc.databinding.ActivityMainBinding;
import me.selledex.uc.libs.view.base.BaseBindingActivity;
import me.selledex.uc.module.maintab.MainActivity;

/**
 * Behaviour depends on the kind in a. Kind 0 calls n on each measurable, kind 1 forwards a sign
 * error, and other kinds update the chat room tab badge on the main screen.
 */
public final class p0 implements Function1 {
    public final int a;
    public final Object b;

    public p0(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                androidx.compose.runtime.collection.c measurables = (androidx.compose.runtime.collection.c) this.b;
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                Object[] content = measurables.a;
                int size = measurables.c;
                // Only the first c entries of the backing array are read. Slots past the size are
                // never touched.
                for (int i = 0; i < size; i++) {
                    ((androidx.compose.ui.layout.w0) content[i]).n();
                }
                return Unit.INSTANCE;
            case 1:
                return AppKitEngine.j((Function1) this.b, (Sign.Model.Error) p1);
            default:
                BaseBindingActivity activity = (MainActivity) this.b;
                Long count = (Long) p1;
                com.jakewharton.rxrelay3.c<Integer> relay = MainActivity.tabSelectionRelay;
                // chat room tab badge: show the count, hide it when not positive
                if (count > 0L) {
                    BottomNavigationView bottomNavigationView = ((ActivityMainBinding) activity.getBinding$app_release()).bottomNavigationView;
                    long countValue = count;
                    com.google.android.material.badge.a badge = bottomNavigationView.a(me.selledex.uc.R.id.chatRoomListFragment);
                    com.google.android.material.badge.b state = badge.e;
                    int color = bottomNavigationView.getContext().getColor(me.selledex.uc.R.color.badge);
                    com.google.android.material.badge.b.a currentState = state.a_4;
                    com.google.android.material.badge.b.a overridingState = state.b;
                    // The colour is written to both the current and the overriding state, so the
                    // two stay in step.
                    currentState.b = color;
                    overridingState.b = color;
                    ColorStateList colorList = ColorStateList.valueOf(overridingState.b);
                    com.google.android.material.shape.g shape = badge.b;
                    // The shape is re-tinted and redrawn only when its colour list is a different
                    // object.
                    if (shape.b_3.c != colorList) {
                        shape.s(colorList);
                        badge.invalidateSelf();
                    }
                    com.google.android.material.badge.b.a visibleState = state.a_4;
                    Boolean visible = Boolean.TRUE;
                    // Visibility is set on both states and on the drawable itself.
                    visibleState.t = visible;
                    state.b.t = visible;
                    badge.setVisible(visible, false);
                    // Casting a long above the int range wraps around. For example, 2147483648
                    // becomes -2147483648, which then clamps to 0.
                    int max = Math.max(0, (int) countValue);
                    com.google.android.material.badge.b.a numberState = state.b;
                    // The number is stored in both states only when it changes. The redraw steps
                    // run only when state.a() is false.
                    if (numberState.k != max) {
                        state.a_4.k = max;
                        numberState.k = max;
                        if (!state.a()) {
                            badge.c.e = true;
                            badge.i();
                            badge.k();
                            badge.invalidateSelf();
                        }
                    }
                } else {
                    // A count of zero or less hides the badge in both states. A null count throws
                    // when unboxed in the test above.
                    com.google.android.material.badge.a badge = ((ActivityMainBinding) activity.getBinding$app_release()).bottomNavigationView
                            .a(me.selledex.uc.R.id.chatRoomListFragment);
                    com.google.android.material.badge.b state = badge.e;
                    Boolean hidden = Boolean.FALSE;
                    state.a_4.t = hidden;
                    state.b.t = hidden;
                    badge.setVisible(false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
