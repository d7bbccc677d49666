/*
 * Wraps one of three deferred actions on a stored target as a Kotlin Function0. The first two
 * return the result of a static call on the target. The third closes the stored activity and
 * returns Unit.
 */
package com.valtatix.android.pairing.handler;

import android.app.Activity;

import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.aura.AuraActivity;

/**
 * The target type follows kind: 0 PairingController, 1 BaseRelayClient, and any other value
 * AuraActivity. A wrong pairing fails at invoke, not at construction.
 */
public final class PairingControllerTaskRunner implements Function0 {
    public final int kind;
    public final Object target;

    public PairingControllerTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read once into a local so each branch casts the same reference.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return PairingController.f((PairingController) target);
            case 1:
                return BaseRelayClient.m((BaseRelayClient) target);
            default:
                // Cast to AuraActivity first, so a target of another type fails here, then held as
                // a plain Activity because only finish() is needed.
                Activity activity = (AuraActivity) target;
                int stable = AuraActivity.$stable;
                // finish() only asks Android to close the activity; its lifecycle callbacks run
                // later, after this call has returned Unit.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
