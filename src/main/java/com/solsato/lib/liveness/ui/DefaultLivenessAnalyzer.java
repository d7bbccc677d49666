/*
 * A CommonAnalyzer fixed to the arguments 0.0f, 1 and null, adding nothing else.
 */
package com.solsato.lib.liveness.ui;

import com.solsato.lib.ui.common.CommonAnalyzer;

public final class DefaultLivenessAnalyzer extends CommonAnalyzer {
    public DefaultLivenessAnalyzer() {
        super();
    }
}
