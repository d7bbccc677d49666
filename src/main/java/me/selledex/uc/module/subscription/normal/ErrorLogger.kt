/*
 * Function object that forwards every throwable it receives to reportThrowable.
 */
package me.selledex.uc.module.subscription.normal

import me.selledex.uc.libs.extension.reportThrowable

internal class ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = throwable.reportThrowable()

}
