/*
 * Holds two integers and a lambda that produces an l value when called.
 */
package androidx.compose.foundation.text

class r5(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: () -> androidx.compose.ui.unit.l,
)
