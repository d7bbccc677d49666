/*
 * Smoothing state for t0.b: a is the ring slot (0..2) to overwrite next, and b holds up to three
 * events.
 */
package androidx.compose.foundation.gestures

class u0 {
    @JvmField
    var a: Int = 0

    @JvmField
    var b: androidx.collection.f0<androidx.compose.ui.input.indirect.c>? = null
}
