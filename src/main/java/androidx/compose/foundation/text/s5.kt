/*
 * Wraps an l5, and o returns the wrapper itself as the value.
 */
package androidx.compose.foundation.text

class s5(@JvmField val a: l5) : androidx.compose.ui.layout.q1 {
    override fun o(): Any = this
}
