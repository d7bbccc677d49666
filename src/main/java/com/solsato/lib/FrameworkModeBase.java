/*
 * The int constructor ignores its argument and delegates to the no-argument constructor, which
 * does nothing.
 */
package com.solsato.lib;

import com.solsato.lib.common.FrameworkMode;

/**
 * Base class for [FrameworkMode] implementations.
 */
public abstract class FrameworkModeBase implements FrameworkMode {
    public FrameworkModeBase(int marker) {
        this();
    }

    public FrameworkModeBase() {}
}
