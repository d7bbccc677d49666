/*
 * Holds the dependencies captured at construction and, when invoked with AccountData, forwards
 * them with the Composer and flags to AccountRouteKt.a. The five fields are set once and read on
 * every invoke, so each call sees the same URI handler, navigation controller, view model and
 * states.
 */
package com.valtatix.appkit.ui.routes.account.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.navigation.NavController;

import com.valtatix.appkit.domain.model.AccountData;
import com.valtatix.appkit.ui.routes.account.AccountViewModel;

import kotlin.jvm.functions.Function3;

public final class AccountBodyContent implements Function3 {
    public final State d;
    public final UriHandler a;
    public final NavController b;
    public final State e;
    public final AccountViewModel c;

    /**
     * Both states are stored in State fields, so MutableState must be assignable to State.
     */
    public AccountBodyContent(UriHandler platformValue, NavController navController, AccountViewModel accountViewModel,
             MutableState firstState, MutableState secondState) {
        this.a = platformValue;
        this.b = navController;
        this.c = accountViewModel;
        this.d = firstState;
        this.e = secondState;
    }

    @Override
    public final Object invoke(Object data, Object composer, Object changed) {
        // The fields reach AccountRouteKt.a in the order a, b, c, d, e, so the first state always
        // precedes the second; swapping them at construction swaps them here as well.
        return AccountRouteKt.a(this.a, this.b, this.c,
                this.d, this.e, (AccountData) data, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
