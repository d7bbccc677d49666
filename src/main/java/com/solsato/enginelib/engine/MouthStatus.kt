/*
 * Mouth state reported by detection; None is the default.
 */
package com.solsato.enginelib.engine

enum class MouthStatus {
    Opened, Closed, None
}
