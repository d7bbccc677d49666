/*
 * Empty abstract state type; the int constructor ignores its argument and delegates.
 */
package com.solsato.lib.liveness.ui;

public abstract class LivenessUiState {
    public LivenessUiState(int marker) {
        this();
    }

    public LivenessUiState() {}
}
