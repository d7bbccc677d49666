/*
 * Neither method takes arguments or returns a value, so callers may invoke them in any order or
 * repeatedly.
 */
package com.solsato.lib.liveness.ui.tof;

/**
 * Only reads {@link TofConfig#TAG}; the methods have no other effect.
 */
public abstract class TofUtils {
    public static void initTof() {
        String unused = TofConfig.TAG;
    }

    public static void resetTof() {
        String unused = TofConfig.TAG;
    }
}
