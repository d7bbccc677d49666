/*
 * Unregisters the given activity result launcher whatever the cause, so it fits a coroutine
 * cancellation handler.
 */
package me.selledex.uc.manager

import androidx.activity.result.ActivityResultLauncher

class LauncherCancelHandler(
    private val launcher: ActivityResultLauncher<*>,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        launcher.unregister()
    }
}
