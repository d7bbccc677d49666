/*
 * Acts as an error callback that passes each received Throwable to reportThrowable.
 */
package me.selledex.uc.module.subscription.promotion

import me.selledex.uc.libs.extension.reportThrowable

internal class ThrowableReporter : ((Throwable) -> Unit) {

    override fun invoke(throwable: Throwable) {
        throwable.reportThrowable()
    }
}
