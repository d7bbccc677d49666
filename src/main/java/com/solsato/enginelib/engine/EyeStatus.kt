/*
 * Eye states from detection; None is the default in EyeStatusDetectResult.
 */
package com.solsato.enginelib.engine

enum class EyeStatus {
    Opened,
    Closed,
    None
}
