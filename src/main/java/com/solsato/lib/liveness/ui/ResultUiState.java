/*
 * A stateless LivenessUiState; callers can use the one shared INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class ResultUiState extends LivenessUiState {
    public static final ResultUiState INSTANCE = new ResultUiState();

    public ResultUiState() {
        super(0);
    }
}
