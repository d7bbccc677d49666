/*
 * A LivenessStep with no fields, shared through the single INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class StartStep extends LivenessStep {
    public static final StartStep INSTANCE = new StartStep();

    public StartStep() {
        super(0);
    }
}
