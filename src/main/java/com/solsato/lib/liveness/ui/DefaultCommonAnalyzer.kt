/*
 * Concrete CommonAnalyzer adding nothing, passing scale and frame size straight through.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.ui.common.CommonAnalyzer

class DefaultCommonAnalyzer(scale: Float, width: Int, height: Int) :
    CommonAnalyzer(scale, width, height)
