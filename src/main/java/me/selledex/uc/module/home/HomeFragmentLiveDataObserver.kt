/*
 * Wraps a lambda as a LiveData observer and forwards every value to it.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.Observer

class HomeFragmentLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is HomeFragmentLiveDataObserver && function == other.function

    /**
     * The hash follows the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
