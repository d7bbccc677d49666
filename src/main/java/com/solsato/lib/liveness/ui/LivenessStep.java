/*
 * Empty abstract step type; the int constructor discards its argument and delegates.
 */
package com.solsato.lib.liveness.ui;

public abstract class LivenessStep {
    public LivenessStep(int marker) {
        this();
    }

    public LivenessStep() {}
}
