/*
 * Implements a one-argument callback whose behaviour is fixed at construction by an integer
 * selector, so one class serves two unrelated call sites.
 */
package com.valtatix.sign.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.libs.analytics.Analytics;

public final class SignRejectOrAnalyticsCallback implements Function1 {
    public final int kind;

    public SignRejectOrAnalyticsCallback(int kind) {
        this.kind = kind;
    }

    // kind 0 forwards a reject request; any other kind records the app instance id
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SignInterface.i((Sign.Params.Reject) value);
            default:
                {
                    // A value that is not a String throws ClassCastException here, before the null
                    // check.
                    String instanceId = (String) value;
                    // A null or empty id skips tracking, yet the branch still returns Unit, so
                    // callers always get a value.
                    if (instanceId != null && instanceId.length() != 0) {
                        Analytics.Tracker tracker = new Analytics.Tracker();
                        tracker.putUserProperty(instanceId, "app_instance_id");
                        // The identify is sent only after the property is set, so it carries the
                        // instance id.
                        tracker.sendAmplitudeIdentify();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
