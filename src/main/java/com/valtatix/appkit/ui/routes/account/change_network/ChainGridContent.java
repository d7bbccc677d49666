/*
 * Adapts a three-argument call into a call to ChangeNetworkRouteKt.a. It passes the view model and
 * state captured at construction first, then the account data, composer and integer it receives.
 */
package com.valtatix.appkit.ui.routes.account.change_network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valtatix.appkit.domain.model.AccountData;
import com.valtatix.appkit.ui.routes.account.AccountViewModel;

import kotlin.jvm.functions.Function3;

public final class ChainGridContent implements Function3
{
    public final AccountViewModel a;
    public final State b;
    
    public ChainGridContent(final AccountViewModel viewModel, final MutableState state) {
        this.a = viewModel;
        this.b = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument is unboxed to int, so a null or non-Integer value throws before the
        // delegate runs.
        return com.valtatix.appkit.ui.routes.account.change_network.ChangeNetworkRouteKt.a(this.a, this.b, (AccountData)o, (Composer)o2, (int)o3);
    }
}
