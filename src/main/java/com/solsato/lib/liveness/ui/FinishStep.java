/*
 * A LivenessStep without data, exposed as the shared INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class FinishStep extends LivenessStep {
    public static final FinishStep INSTANCE = new FinishStep();

    public FinishStep() {
        super(0);
    }
}
