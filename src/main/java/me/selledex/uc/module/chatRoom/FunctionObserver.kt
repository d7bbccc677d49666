/*
 * Wraps a function object as a LiveData Observer that passes each changed value, including null,
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function count as the same observer.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<I>(private val function: androidx.compose.foundation.text.selection.q3) : Observer<I?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: I?) {
        function.invoke(value)
    }
}
