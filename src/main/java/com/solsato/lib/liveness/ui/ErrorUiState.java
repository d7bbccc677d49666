/*
 * A LivenessUiState with no data, exposed as the shared INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class ErrorUiState extends LivenessUiState {
    public static final ErrorUiState INSTANCE = new ErrorUiState();

    public ErrorUiState() {
        super(0);
    }
}
