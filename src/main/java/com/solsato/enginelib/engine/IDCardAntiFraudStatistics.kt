/*
 * Holds one mutable metal tag counter that starts at zero.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudStatistics(
    var validMetalTagCount: Int = 0
)
