package com.valtatix.appkit.ui.routes.account;

import io.realm.Realm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import me.selledex.uc.model.NewsFeedReport;

public final class SwitchErrorOrReportCompleteFunction implements Function1 {
    public final int kind;
    public final Object b;

    public SwitchErrorOrReportCompleteFunction(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 requires b to be an AccountViewModel and the argument a Throwable; other kinds
        // require a NewsFeedReport and a Realm: the transaction body of
        // NewsFeedReport.complete().
        switch (this.kind) {
            case 0:
                return AccountViewModel.Q0((AccountViewModel) this.b, (Throwable) argument);
            default:
                NewsFeedReport report = (NewsFeedReport) this.b;
                report.setStatus(NewsFeedReport.Status.Companion.getNORMAL());
                ((Realm) argument).copyToRealmOrUpdate(report);
                return Unit.INSTANCE;
        }
    }
}
