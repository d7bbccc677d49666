/*
 * A stateless LivenessStep; callers can use the one shared INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class CaptureStep extends LivenessStep {
    public static final CaptureStep INSTANCE = new CaptureStep();

    public CaptureStep() {
        super(0);
    }
}
