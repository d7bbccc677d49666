package com.valtatix.appkit.ui.routes.account;

import io.realm.j0;

import kotlin.jvm.functions.Function1;

import me.selledex.uc.model.NewsFeedReport;

public final class e implements Function1 {
    public final int a;
    public final Object b;

    public e(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 requires b to be an AccountViewModel and the argument a Throwable; other kinds
        // require a NewsFeedReport and j0.
        switch (this.a) {
            case 0:
                return AccountViewModel.Q0((AccountViewModel) this.b, (Throwable) argument);
            default:
                return NewsFeedReport.completeTransaction((NewsFeedReport) this.b, (j0) argument);
        }
    }
}
