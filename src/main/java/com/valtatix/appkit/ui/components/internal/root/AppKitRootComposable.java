/*
 * Bundles the root state, snackbar state, content function, bottom bar and state holder so that
 * AppKitRootKt.appKitRootContent receives all five on every call. Only the composer and changed
 * flags change from one call to the next. The fields are final, so the same five objects are
 * passed each time this instance is invoked.
 */
package com.valtatix.appkit.ui.components.internal.root;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppKitRootComposable implements Function2 {
    public final AppKitRootState state;
    public final SnackBarState snackBarState;
    public final Function0 content;
    /**
     * A two-argument function forwarded unchanged, in fourth position, to the root content call.
     */
    public final Function2 bottomBar;
    public final State stateHolder;

    /**
     * Parameters arrive in the same order the call below passes them, so no reordering happens
     * between construction and invocation.
     */
    public AppKitRootComposable(AppKitRootState appKitRootState, SnackBarState snackBarState, Function0 content, Function2 bottomBar, MutableState stateHolder) {
        this.state = appKitRootState;
        this.snackBarState = snackBarState;
        this.content = content;
        this.bottomBar = bottomBar;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Changed is unboxed here, so a null or non-Integer value throws before the root content
        // runs.
        return AppKitRootKt.appKitRootContent(this.state, this.snackBarState, this.content, this.bottomBar, this.stateHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
