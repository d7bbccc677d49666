/*
 * Tag-dispatched Function1: tag 0 takes a List and ignores it, returning Unit, while any other tag
 * passes its argument, cast to Function1, to EventQueries.g and returns that result.
 */
package io.realm;

import com.valtatix.android.sdk.storage.data.dao.EventQueries;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f2 implements Function1 {
    public final int a;

    public f2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                List list = (List) obj;
                return Unit.INSTANCE;
            default:
                return EventQueries.g((Function1) obj);
        }
    }
}
