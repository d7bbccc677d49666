/*
 * A LivenessUiState without fields or behaviour, reachable through the shared INSTANCE.
 */
package com.solsato.lib.liveness.ui;

public final class ScanUiState extends LivenessUiState {
    public static final ScanUiState INSTANCE = new ScanUiState();

    public ScanUiState() {
        super(0);
    }
}
