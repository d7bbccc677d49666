/*
 * Wraps a lambda as a LiveData Observer that passes each value to that lambda.
 */
package me.selledex.uc.module.missionBoard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Converts a lambda function to `Observer`.
 */
fun <T> Observer(block: (T) -> Unit): Observer<T> = FunctionObserver(block)

private class FunctionObserver<in T>(private val block: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = block

    override fun onChanged(value: T) = block(value)

    // Two wrappers around the same lambda compare equal, and hashCode uses that lambda too, so
    // equals and hashCode stay consistent.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = block.hashCode()
}
