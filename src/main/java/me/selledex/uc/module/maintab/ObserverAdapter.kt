/*
 * Adapts an untyped one-argument function into a LiveData Observer that invokes it with each
 * value. Equality and hash follow the wrapped function, so adapters around the same function
 * compare equal.
 */
package me.selledex.uc.module.maintab

import androidx.lifecycle.Observer

class ObserverAdapter(private val callback: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (callback as (Any?) -> Any?).invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is ObserverAdapter && this.callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
