/*
 * Holds one LivenessActivity reference, set once at construction and never reassigned.
 */
package com.solsato.lib.liveness.ui;

public final class ActivityHolder {
    public final LivenessActivity activity;

    public ActivityHolder(LivenessActivity activity) {
        this.activity = activity;
    }
}
