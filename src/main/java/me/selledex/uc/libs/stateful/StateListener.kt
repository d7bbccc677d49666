/*
 * Receives one of three load outcomes: a value, an error, or empty.
 */
package me.selledex.uc.libs.stateful

interface StateListener<T> {
    fun onLoaded(value: T)
    fun onError()
    fun onEmpty()
}
