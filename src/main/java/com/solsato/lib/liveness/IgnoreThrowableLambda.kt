/*
 * A no-op that fits any parameter expecting a (Throwable) -> Unit handler.
 */
package com.solsato.lib.liveness

// Default error callback that ignores the failure.
internal object IgnoreThrowableLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
