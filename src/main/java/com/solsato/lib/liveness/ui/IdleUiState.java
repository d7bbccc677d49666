/*
 * A LivenessUiState with no fields, shared through the single INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class IdleUiState extends LivenessUiState {
    public static final IdleUiState INSTANCE = new IdleUiState();

    public IdleUiState() {
        super(0);
    }
}
