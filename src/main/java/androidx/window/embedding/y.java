/*
 * One-argument function whose selector a chooses between two static calls, each fed the two
 * objects captured at construction together with the argument passed to invoke.
 */
package androidx.window.embedding;

import com.valtatix.sign.storage.data.dao.proposal.ProposalDaoQueries;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class y implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public y(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (a) {
            case 0:
                // Selector 0 casts b to e0.c, c to b0 and the argument to List; a mismatched type
                // throws ClassCastException.
                return b0.d((e0.c) this.b, (b0) this.c, (List) value);
            default:
                // Any other selector casts b to kotlin.jvm.functions.e, c to ProposalDaoQueries
                // and the argument to app.cash.sqldelight.db.c before calling
                // ProposalDaoQueries.f.
                return ProposalDaoQueries.f((kotlin.jvm.functions.e) this.b, (ProposalDaoQueries) this.c, (app.cash.sqldelight.db.c) value);
        }
    }
}
