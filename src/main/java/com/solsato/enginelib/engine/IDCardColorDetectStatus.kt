/*
 * Labels a color check: None when it did not run, otherwise Color or Gray.
 */
package com.solsato.enginelib.engine

enum class IDCardColorDetectStatus {
    None,
    Color,
    Gray
}
