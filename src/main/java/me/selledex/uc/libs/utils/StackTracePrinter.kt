/*
 * Prints the stack trace of each throwable it is invoked with.
 */
package me.selledex.uc.libs.utils

class StackTracePrinter : Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
