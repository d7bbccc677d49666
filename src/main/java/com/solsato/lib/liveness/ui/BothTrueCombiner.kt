/*
 * A stateless, pure combiner whose result depends only on its two arguments, so it can be shared
 * and called in any order.
 */
package com.solsato.lib.liveness.ui

/**
 * Combiner that returns true only if both inputs are true.
 */
internal class BothTrueCombiner {
    /**
     * Combine two boolean values using logical AND.
     *
     * @return True if both inputs are true, false otherwise.
     */
    fun combine(first: Boolean, second: Boolean): Boolean {
        return first && second
    }
}
