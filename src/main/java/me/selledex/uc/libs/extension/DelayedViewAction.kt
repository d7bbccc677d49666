/*
 * Runs the optional action as a Runnable; a null action does nothing.
 */
package me.selledex.uc.libs.extension

import android.view.ViewGroup

class DelayedViewAction(val parent: ViewGroup, val action: (() -> Unit)?): Runnable {
    override fun run() {
        action?.invoke()
    }
}
