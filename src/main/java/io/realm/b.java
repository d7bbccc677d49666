/*
 * Function1 that unboxes its argument as a Long, discards it and returns Unit; any other argument
 * type throws.
 */
package io.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).longValue();
        return Unit.INSTANCE;
    }
}
