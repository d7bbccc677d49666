/*
 * Accepts any argument, including null, and only returns Unit, for callers that need a
 * one-argument callback with no effect.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpFileCallback implements Function1 {

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
