/*
 * Error handler function that prints each throwable's stack trace to standard error.
 */
package me.selledex.uc.module.chatRoom

class ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
