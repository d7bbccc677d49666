/*
 * Wraps two unrelated no-argument suppliers as a Function0, chosen by a kind fixed at
 * construction. Kind 0 returns BaseCameraActivity.findTokenAlert for a camera activity target, and
 * any other kind returns ProducerSequenceFactory.n for a producer sequence factory target.
 */
package com.solsato.lib.ui.common;

import com.facebook.imagepipeline.core.ProducerSequenceFactory;

import kotlin.jvm.functions.Function0;

/** No-argument function that runs one of two suppliers, chosen by {@code kind}. */
public final class SupplierFunction implements Function0 {
    public final Object target;
    public final int kind;

    public SupplierFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: return BaseCameraActivity.findTokenAlert((BaseCameraActivity) target);
            default: return ProducerSequenceFactory.n((ProducerSequenceFactory) target);
        }
    }
}
