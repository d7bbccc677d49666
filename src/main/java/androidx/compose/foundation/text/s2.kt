/*
 * Pairs an interaction value with a runtime s2 that starts at zero.
 */
package androidx.compose.foundation.text

class s2(@JvmField val a: androidx.compose.foundation.interaction.i) {
    @JvmField
    val b: androidx.compose.runtime.s2 = androidx.compose.runtime.s2(0)
}
