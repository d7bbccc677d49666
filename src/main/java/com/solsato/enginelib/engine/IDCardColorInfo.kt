/*
 * Wraps one mutable float score that defaults to 0.0.
 */
package com.solsato.enginelib.engine

data class IDCardColorInfo(var score: Float = 0.0f)
