package com.valtatix.appkit.ui.routes.account.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.x4;
import androidx.compose.ui.platform.g4;
import androidx.navigation.e0;

import com.valtatix.appkit.domain.model.AccountData;
import com.valtatix.appkit.ui.routes.account.AccountViewModel;

import kotlin.jvm.functions.Function3;

public final class i implements Function3 {
    public final x4 d;
    public final g4 a;
    public final e0 b;
    public final x4 e;
    public final AccountViewModel c;

    /**
     * Both states are stored in x4 fields, so h2 must be assignable to x4.
     */
    public i(g4 platformValue, e0 navController, AccountViewModel accountViewModel,
             h2 firstState, h2 secondState) {
        this.a = platformValue;
        this.b = navController;
        this.c = accountViewModel;
        this.d = firstState;
        this.e = secondState;
    }

    @Override
    public final Object invoke(Object data, Object composer, Object changed) {
        // Forwards platform value, controller, view model and both states in that order, then the
        // data cast to AccountData.
        return AccountRouteKt.a(this.a, this.b, this.c,
                this.d, this.e, (AccountData) data, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
