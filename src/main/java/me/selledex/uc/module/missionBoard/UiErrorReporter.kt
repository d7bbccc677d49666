/*
 * Reports any throwable handed to it through reportThrowable, usable as a (Throwable) -> Unit
 * callback.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.libs.extension.reportThrowable

class UiErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        reportThrowable(e)
    }
}
