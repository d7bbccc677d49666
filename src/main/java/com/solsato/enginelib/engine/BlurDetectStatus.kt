/*
 * Blur outcome: None when unset or disabled, Pass above the threshold, Blur at or below it.
 */
package com.solsato.enginelib.engine

enum class BlurDetectStatus {
    None,
    Pass,
    Blur
}
