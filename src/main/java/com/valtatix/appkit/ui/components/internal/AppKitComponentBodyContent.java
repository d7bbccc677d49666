/*
 * Two-argument callback that captures a state, a navigation controller, a click callback, an
 * enabled flag and a view model. On invoke it passes them in that order, with the Composer and the
 * unboxed Integer, to AppKitComponentKt.f.
 */
package com.valtatix.appkit.ui.components.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.valtatix.appkit.ui.AppKitViewModel;

public final class AppKitComponentBodyContent implements kotlin.jvm.functions.Function2 {
    public final boolean d;
    public final NavHostController b;
    public final kotlin.jvm.functions.Function0 c;
    public final State a;
    public final AppKitViewModel e;

    /**
     * The state parameter is typed MutableState but stored in an State field, so MutableState must be assignable to State.
     */
    public AppKitComponentBodyContent(MutableState state, NavHostController navController, kotlin.jvm.functions.Function0 onClick, boolean enabled, AppKitViewModel viewModel) {
        this.a = state;
        this.b = navController;
        this.c = onClick;
        this.d = enabled;
        this.e = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // A null Integer throws NullPointerException during unboxing, before any field is read.
        int changed = ((Integer) second).intValue();
        // The fields are final, so copying them to locals only sets the argument order, and f
        // receives the same references the constructor got.
        State state = this.a;
        NavHostController navController = this.b;
        kotlin.jvm.functions.Function0 onClick = this.c;
        boolean enabled = this.d;
        AppKitViewModel viewModel = this.e;
        return AppKitComponentKt.f(state, navController, onClick, enabled, viewModel, composer, changed);
    }
}
