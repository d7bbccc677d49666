/*
 * Passes each Throwable to reportThrowable; it is used as an Rx onError handler.
 */
package me.selledex.uc.libs.view.base

import me.selledex.uc.libs.extension.reportThrowable

class ErrorReporter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.reportThrowable()
    }
}
