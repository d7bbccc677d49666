/*
 * Wraps a plain function as a LiveData Observer.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ChatRoomMessageAdapterFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow the wrapped function. Two wrappers around the same function
        // instance therefore compare equal, so either one can be used to remove an observer.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
